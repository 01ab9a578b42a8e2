package com.lorlara.library.extension

import android.content.Intent
import android.net.Uri

/** Reuses the activity when it is already on top of the task. */
fun Intent.singleTop(): Intent = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

/** Needed to start an activity from a non-Activity context. */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * Brings an existing instance to the front, closing the activities above it, and hands it the
 * intent through onNewIntent.
 */
fun Intent.single(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

/** Opens the dialer with this phone number filled in. */
fun String.dial(): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
