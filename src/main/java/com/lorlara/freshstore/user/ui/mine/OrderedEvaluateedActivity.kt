/*
 * Lists the evaluations already made for one product of an order. The launcher passes the order id
 * and product id as extras, and initData sends both to the view model's evaluatedProducted
 * request. Each bean that evaluatedProducedtLiveData delivers is appended to mList, and the whole
 * list is then handed back to the adapter.
 */
package com.lorlara.freshstore.user.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorlara.freshstore.user.adapter.order.OrderedEvaluatedAdapter
import com.lorlara.freshstore.user.databinding.ActivityOrderEvaluateBinding
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class OrderedEvaluateedActivity : ViewModelActivity<OrderViewModel, ActivityOrderEvaluateBinding>() {

    /**
     * Nothing in the shown code clears this list, so it keeps every bean received while the
     * activity lives.
     */
    val mList: MutableList<LookPingJiaBean> = mutableListOf()

    private val listAdapter = OrderedEvaluatedAdapter()

    companion object {
        // The order id goes under EXTRA_ID and the product id under EXTRA_DATA. Android needs a
        // new task when starting an activity from a non-Activity context, so newTask is applied
        // only then.
        fun evaluate(context: Context,orderId:String,goodId:String) {
            val intent = Intent(context, OrderedEvaluateedActivity::class.java).singleTop()
                    .putExtra(Constant.Key.EXTRA_ID,orderId)
                    .putExtra(Constant.Key.EXTRA_DATA,goodId)
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    private val orderViewModel: OrderViewModel by viewModels()

    override fun createBinding() = ActivityOrderEvaluateBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        // The screen only displays evaluations, so the submit button is hidden.
        binding.tvsubmit.visibility = View.GONE
        binding.rvProduct.adapter = listAdapter


    }

    override fun initData() {
        // A missing extra becomes an empty string, so the request still runs with a blank id
        // instead of a null.
        getViewModel().evaluatedProducted(intent.getStringExtra(Constant.Key.EXTRA_ID)?: "",intent.getStringExtra(Constant.Key.EXTRA_DATA)?: "")

    }

    override fun initObserver() {
        super.initObserver()

        getViewModel().evaluatedProducedtLiveData.observe(this@OrderedEvaluateedActivity){
                mList.add(it)
                // The adapter gets the same growing list each time; for example, after two
                // emissions it shows two rows.
                listAdapter.setNewInstance(mList)
        }

    }

    override fun getViewModel() = orderViewModel
}
