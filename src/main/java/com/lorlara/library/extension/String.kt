/*
 * Puts the string on the clipboard as plain text, using it as both label and content.
 */
package com.lorlara.library.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun String.copy2Clipboard() {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboardManager?.setPrimaryClip(ClipData.newPlainText(this, this))
}
