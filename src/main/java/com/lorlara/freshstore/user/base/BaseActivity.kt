package com.lorlara.freshstore.user.base

import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.hjq.toast.ToastUtils
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.kit.request.RequestLauncherWrapper
import me.yokeyword.fragmentation.SupportActivity

/**
 * 基础Activity
 *
 * onCreate runs, in order: initRequest (register activity-result launchers), createBinding and
 * setContentView, doBeforeInitUI, initUI(savedInstanceState), initData.
 **/
abstract class BaseActivity<B : ViewBinding> : SupportActivity() {

    /**
     * Simple name of the concrete subclass, so each screen logs under its own tag.
     */
    protected val TAG: String = this::class.java.simpleName
    private var _binding: B? = null

    /** Throws if read before onCreate. */
    val binding: B get() = _binding!!

    abstract fun createBinding(): B

    protected open fun initRequest() {}
    protected open fun doBeforeInitUI() {}
    protected open fun initUI(savedInstanceState: Bundle?) {}
    protected open fun initData() {}
    protected open fun showLoading(content: String) {}
    protected open fun hideLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")
        initRequest()
        _binding = createBinding()
        setContentView(binding.root)
        doBeforeInitUI()
        initUI(savedInstanceState)
        initData()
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

    /**
     * Register during initialization (initRequest or doBeforeInitUI), like any activity-result
     * launcher.
     */
    protected fun createPermissionLauncher(
        onGrant: () -> Unit,
        onDeny: () -> Unit
    ) = RequestLauncherWrapper(
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Any refused permission means onDeny; an empty result counts as granted.
            if (it.any { entry -> !entry.value }) onDeny() else onGrant()
        }
    )

    /** Runs [onChanged] with each value of [liveData] while this screen is started. */
    fun <T> observer(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(this, Observer(onChanged))
    }

    /** Runs [onEvent] for each event of type [T] posted on LiveDataBus while this screen lives. */
    inline fun <reified T> observerEvent(noinline onEvent: (T) -> Unit) {
        LiveDataBus.toObserve<T>().observe(this, Observer(onEvent))
    }
}
