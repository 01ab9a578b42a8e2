/*
 * init must run before context is read, or the lateinit access throws.
 */
package com.lorlara.library.extension

import android.content.Context

private lateinit var application: Context

fun init(context: Context) {
    application = context
}

val context: Context
    get() = application
