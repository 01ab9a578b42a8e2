/*
 * Declares scroll, a class with no fields or members.
 */
package com.lorlara.freshstore.user.ui.enent

class scroll
