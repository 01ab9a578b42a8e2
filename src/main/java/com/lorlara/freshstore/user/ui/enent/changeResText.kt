package com.lorlara.freshstore.user.ui.enent

/**
 * Posted by RefreshFootView while the list is pulled up; carries the footer text to show.
 */
class changeResText(var text: String)
