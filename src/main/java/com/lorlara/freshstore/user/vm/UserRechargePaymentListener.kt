/*
 * Adapts WeChat payment callbacks for a recharge started from a MineViewModel, writing results
 * into that view model and onto the LiveDataBus. Only the success and error callbacks act.
 */
package com.lorlara.freshstore.user.vm

import android.util.Log

import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatPaymentListener
import com.lorlara.library.event.BalanceChangeEvent
import com.lorlara.library.event.LiveDataBus

internal class UserRechargePaymentListener(private val viewModel: MineViewModel) :
    OnWeChatPaymentListener {

    override fun onWeChatPaymentStart() {
    }

    override fun onWeChatPaymentSuccess() {
        // Success posts an empty message and the balance change; start, cancel and auth-denied
        // calls change nothing.
        viewModel.messageLiveData.postValue("")
        LiveDataBus.post(BalanceChangeEvent())
    }

    override fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?) {
        // Errors go only to the debug log; no message reaches the view model.
        Log.d("XXXXXXXX", "errorCode:$errorCode   , errorMessage：$errorMessage")
    }

    override fun onWeChatPaymentCancel() {

    }

    override fun onWeChatPaymentAuthDenied() {

    }

}
