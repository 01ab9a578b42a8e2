/*
 * Empty ViewModel inheriting all behaviour from BaseViewModel.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.base.BaseViewModel

class WebViewModel : BaseViewModel() {
}
