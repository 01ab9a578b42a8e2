/*
 * Provides a generic base fragment that inflates its view binding through the subclass's
 * createBinding and keeps it only while the view exists. It runs subclass hooks at fixed points:
 * initRequest in onCreate, and initData on the first onResume only. It also supplies toast and
 * loading helpers, with resource-id overloads routed to the string versions, a permission launcher
 * builder, and a login check.
 */
package com.lorlara.freshstore.user.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.hjq.toast.ToastUtils
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ReLoginEvent
import com.lorlara.library.kit.request.RequestLauncherWrapper
import me.yokeyword.fragmentation.SupportFragment

/**
 * 基础Fragment
 **/
abstract class BaseFragment<B : ViewBinding>: SupportFragment() {

    protected val TAG = this::class.java.simpleName
    private var _binding: B? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * the backing field is null outside that window.
     */
    val binding: B get() = _binding!!
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    protected open fun initRequest() {}
    protected open fun initData() {}
    protected open fun showLoading(content: String) {}
    protected open fun hideLoading() {}

    /**
     * 不需要封装来着...直接初始化就完事了
     */
    @Deprecated(
        message = "不需要封装来着...直接初始化就完事了",
        replaceWith = ReplaceWith("Unit")
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart()")
    }

    /**
     * Not reset in onDestroyView, so initData runs once per fragment instance even when its view
     * is recreated.
     */
    private var hasLoaded = false

    override fun onResume() {
        super.onResume()
        if(!hasLoaded) {
            // lazyLoad
            initData()
            hasLoaded = true
        }
    }

    protected open fun showLoading(@StringRes resId: Int) {
        showLoading(getString(resId))
    }

    protected open fun showMessage(content: String) {
        ToastUtils.show(content)
    }

    protected open fun showMessage(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    @Suppress("DEPRECATION")
    protected fun createPermissionLauncher(
        onGrant: () -> Unit,
        onDeny: () -> Unit
    ) = RequestLauncherWrapper(
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Any false entry means denial, so a result of {camera=true, storage=false} calls
            // onDeny; an empty result has no false entry and calls onGrant.
            if (it.any { entry -> !entry.value }) onDeny() else onGrant()
        }
    )

    protected fun isUserLogin(): Boolean {
        // A null or blank token counts as logged out and also notifies ReLoginEvent listeners
        // through LiveDataBus, so callers need only check the return value.
        return if(Constant.token.isNullOrBlank()) {
            LiveDataBus.post(ReLoginEvent())
            false
        } else true
    }

}
