package com.lorlara.library.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/**
 * A WebView with a thin loading bar along its top edge that hides once the page has loaded. Links
 * open inside the view.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    private var titleListener: ((String) -> Unit)? = null

    init {
        val height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
        @Suppress("DEPRECATION")
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                if (title != null) titleListener?.invoke(title)
            }
        }
    }

    /**
     * Called with the page's title each time the page reports one.
     */
    fun receivedTitle(listener: (String) -> Unit) {
        titleListener = listener
    }
}

/**
 * Binding adapter: loads the bound url; a null or blank url loads nothing.
 */
@BindingAdapter("loadUrl")
fun loadUrl(webView: ProgressWebView, url: String?) {
    if (!url.isNullOrBlank()) webView.loadUrl(url)
}
