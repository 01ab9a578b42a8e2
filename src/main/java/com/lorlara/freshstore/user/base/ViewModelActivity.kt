/*
 * Extends BaseActivity so that the screen's ViewModel drives its loading indicator and toasts.
 * initObserver subscribes to the ViewModel's loading and message streams and runs from
 * doBeforeInitUI.
 */
package com.lorlara.freshstore.user.base

import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.lorlara.library.base.BaseViewModel

/**
 * 绑定ViewModel的Activity
 **/
abstract class ViewModelActivity<ViewModel: BaseViewModel, B: ViewBinding>: BaseActivity<B>() {

    abstract val viewModel: ViewModel

    @MainThread
    open fun initObserver() {
        viewModel.loadingLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(content: String?) {
                // A null loading value hides the indicator; any other value, including an empty
                // string, is shown as loading text.
                if (content == null) hideLoading()
                else showLoading(content)
            }
        })
        viewModel.messageLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(content: String?) {
                if (!content.isNullOrBlank()) showMessage(content)
            }
        })
    }

    override fun doBeforeInitUI() {
        super.doBeforeInitUI()
        initObserver()
    }

}
