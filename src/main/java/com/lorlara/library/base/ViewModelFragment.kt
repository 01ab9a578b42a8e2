package com.lorlara.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.lorlara.freshstore.user.base.BaseFragment

/**
 * Fragment bound to a ViewModel that subclasses return from [getViewModel] (the user.base
 * ViewModelFragment takes an overridden property instead).
 * Subclasses may declare their own `viewModel`; those that don't can read [viewModel].
 */
abstract class ViewModelFragment<VM : BaseViewModel, B : ViewBinding> : BaseFragment<B>() {

    abstract fun getViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Tied to the view lifecycle: removed in onDestroyView, added again with the new view.
        initObserver()
        return view
    }

    @MainThread
    open fun initObserver() {
        getViewModel().loadingLiveData.observe(viewLifecycleOwner, Observer<String?> { content ->
            if (content == null) hideLoading() else showLoading(content)
        })
        getViewModel().messageLiveData.observe(viewLifecycleOwner, Observer<String?> { content ->
            if (!content.isNullOrBlank()) showMessage(content)
        })
    }
}

/**
 * The ViewModel of [getViewModel]; an extension, not a member, so that subclasses declaring a
 * `viewModel` of their own keep it.
 */
val <VM : BaseViewModel> ViewModelFragment<VM, *>.viewModel: VM get() = getViewModel()

/** Function form of [BaseFragment.binding] (an extension, as a member would clash with its getter). */
fun <B : ViewBinding> ViewModelFragment<*, B>.getBinding(): B = binding
