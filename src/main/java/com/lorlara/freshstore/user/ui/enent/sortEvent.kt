/*
 * Bundles sort_asc and sort strings with a state number defaulting to 0.
 */
package com.lorlara.freshstore.user.ui.enent

class sortEvent(var sort_asc: String, var sort: String, var state: Int = 0)
