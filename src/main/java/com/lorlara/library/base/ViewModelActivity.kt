package com.lorlara.library.base

import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.lorlara.freshstore.user.base.BaseActivity

/**
 * Activity bound to a ViewModel that subclasses return from [getViewModel] (the user.base
 * ViewModelActivity takes an overridden property instead).
 * Subclasses may declare their own `viewModel`; those that don't can read [viewModel].
 */
abstract class ViewModelActivity<VM : BaseViewModel, B : ViewBinding> : BaseActivity<B>() {

    abstract fun getViewModel(): VM

    @MainThread
    open fun initObserver() {
        getViewModel().loadingLiveData.observe(this, Observer<String?> { content ->
            // null hides the loading view; any other value, even an empty string, shows it.
            if (content == null) hideLoading() else showLoading(content)
        })
        getViewModel().messageLiveData.observe(this, Observer<String?> { content ->
            if (!content.isNullOrBlank()) showMessage(content)
        })
    }

    override fun doBeforeInitUI() {
        super.doBeforeInitUI()
        initObserver()
    }
}

/**
 * The ViewModel of [getViewModel]; an extension, not a member, so that subclasses declaring a
 * `viewModel` of their own keep it.
 */
val <VM : BaseViewModel> ViewModelActivity<VM, *>.viewModel: VM get() = getViewModel()
