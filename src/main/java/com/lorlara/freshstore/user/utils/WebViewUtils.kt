/*
 * Configures, attaches and tears down a WebView shown inside a FrameLayout, and also converts sp
 * to pixels. A caller configures the view with initWebView, places it with addWebView2Container
 * and, when finished, calls removeWebView, after which the WebView is destroyed and cannot be
 * reused.
 */
package com.lorlara.freshstore.user.utils

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

object WebViewUtils {

    /**
     * This is an extension declared inside the object, so callers need WebViewUtils in scope,
     * through an import or with, to call it.
     */
    fun WebView.initWebView() {
        overScrollMode = WebView.OVER_SCROLL_NEVER
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        // The minimum font is 24 in CSS pixels; WebView applies the screen density itself.
        webSettings.minimumFontSize = 24
        // HTTPS pages may show HTTP images and media, but load no HTTP scripts.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    fun sp(context: Context, value: Int): Int {
        // scaledDensity includes the user's font-size setting; for example, 14 at scaledDensity
        // 3.3 gives 46.2, which is truncated to 46.
        val scale = context.resources.displayMetrics.scaledDensity
        return (value * scale).toInt()
    }

    fun addWebView2Container(webView: WebView, container: FrameLayout) {
        // A view that already has a parent, even a different container, is left where it is, since
        // adding it again would throw IllegalStateException.
        if (webView.parent != null) {
            return
        }
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }


    fun removeWebView(webView: WebView, container: FrameLayout) {
        // Removes the WebView, along with any other children, from the container before destroy,
        // so destroy runs after the view has left the view hierarchy.
        container.removeAllViews()
        webView.stopLoading()
        webView.clearHistory()
        webView.destroy()
    }
}
