/*
 * Opens the URL passed as the EXTRA_DATA intent extra in the layout's web view and shows the page
 * title in the title bar. openUrl builds the intent that carries the URL, and initData reads it
 * back and loads it. initUI registers the title callback, which copies each received title into
 * titleWebView.
 */
package com.lorlara.freshstore.user.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.databinding.ActivityWebviewBinding
import com.lorlara.freshstore.user.vm.WebViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class WebViewActivity : ViewModelActivity<WebViewModel, ActivityWebviewBinding>() {

    override val viewModel: WebViewModel by viewModels()

    override fun createBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        with(binding) {
            // This callback runs whenever the web view reports a title, so the bar follows
            // navigation inside the page.
            webView.receivedTitle { title ->
                titleWebView.setTitleContent(title)
            }
        }
    }

    override fun initData() {
        // If the extra is absent, nothing is loaded.
        intent.getStringExtra(Constant.Key.EXTRA_DATA)?.also {
            binding.webView.loadUrl(it)
        }
    }

    companion object {
        fun openUrl(context: Context, url: String) {
            val intent =
                Intent(context, WebViewActivity::class.java)
                    .putExtra(Constant.Key.EXTRA_DATA, url).singleTop()
            // newTask() is applied only when the caller is not an Activity, since Android needs a
            // new task to start an activity from a non-Activity context.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
