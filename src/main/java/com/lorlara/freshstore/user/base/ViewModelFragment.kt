/*
 * Acts as the fragment counterpart of ViewModelActivity, subscribing to the ViewModel's loading
 * and message streams just before the view binding is created, with the subscriptions tied to the
 * view's lifecycle.
 */
package com.lorlara.freshstore.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.lorlara.library.base.BaseViewModel

/**
 * 基本Fragment2
 **/
abstract class ViewModelFragment<ViewModel: BaseViewModel, B: ViewBinding>: BaseFragment<B>() {

    abstract val viewModel: ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on each view creation; observers bound to viewLifecycleOwner end with that view, so
        // a recreated view gets fresh observers rather than duplicates.
        initObserver()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @MainThread
    open fun initObserver() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(content: String?) {
                if (content == null) hideLoading()
                else showLoading(content)
            }
        })
        viewModel.messageLiveData.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(content: String?) {
                // Null or blank messages are ignored, so no empty toast is shown.
                if (!content.isNullOrBlank()) showMessage(content)
            }
        })
    }

}
