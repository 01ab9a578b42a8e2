package com.lorlara.freshstore.user.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.freshstore.user.databinding.ActivityCustomServiceBinding
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.dial

/**
 * 联系客服: the customer-service page in a web view. Links stay in the view, tel: links open the
 * dialler, and back goes back in the page history before closing the screen.
 */
class CustomServiceActivity : BaseActivity<ActivityCustomServiceBinding>() {

    companion object {
        /** The customer-service page, served beside the other app pages (Constant.Url). */
        val URL = Constant.Url.BASE_URL + "h5/service.html"
    }

    override fun createBinding() = ActivityCustomServiceBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initUI(savedInstanceState: Bundle?) {
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (!url.startsWith("tel:")) return false
                    startActivity(url.removePrefix("tel:").dial())
                    return true
                }
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
    }

    override fun initData() {
        binding.webView.loadUrl(URL)
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
