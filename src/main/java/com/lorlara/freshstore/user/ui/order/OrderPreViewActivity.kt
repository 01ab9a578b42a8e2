/*
 * Drives the order-confirmation screen: it loads an order preview, shows its products, coupons,
 * address and delivery slots, and submits the order. Two preview streams from CartViewModel feed
 * the same binding and adapter. orderPreviewLiveData comes from orderPreView(null).
 * orderedPreviewLiveData is requested in onResume with the address id once the address screen has
 * returned one. The slot picker, the first-slot preselection and submit share serviceDate and
 * serviceTime, and a returned order_id leads to the payment screen.
 */
package com.lorlara.freshstore.user.ui.order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.OrderPreviewProductAdapter
import com.lorlara.freshstore.user.databinding.ActivityOrderPreviewBinding
import com.lorlara.freshstore.user.entity.order.OrderReceiveTime
import com.lorlara.freshstore.user.popup.GoodsSoldOutPopupWindow
import com.lorlara.freshstore.user.popup.OrderPreviewCouponPopupWindow
import com.lorlara.freshstore.user.popup.OrderPreviewProductPopupWindow
import com.lorlara.freshstore.user.popup.SelectTimeWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.mine.AddressActivity
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.freshstore.user.vm.CartViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.getOrder
import com.lorlara.library.event.noFanWei

class OrderPreViewActivity : ViewModelActivity<CartViewModel, ActivityOrderPreviewBinding>() {

    /**
     * Both preview observers replace this adapter's list, and submit refuses to run while it is
     * empty.
     */
    private val productAdapter = OrderPreviewProductAdapter()
    private val productsPopupWindow by lazy { OrderPreviewProductPopupWindow(this) }
    /**
     * Built lazily on the first coupon tap; a coupon chosen in the popup goes straight to
     * viewModel.selectCoupon.
     */
    private val couponPopupWindow by lazy {
        OrderPreviewCouponPopupWindow(this) {
            viewModel.selectCoupon(it)
        }
    }

    // "0" means no address has been picked on this screen yet
    private var addressId = "0"

    private val selectAddressLauncher =
        registerForActivityResult(AddressActivity.SelectAddressContract()) {

            // A cancelled pick returns null and keeps the previous id, so onResume keeps
            // refreshing against the last chosen address.
            addressId = it?.address_id?.toString() ?: addressId


            if (it != null)
                viewModel.selectAddress(it)
        }

    /**
     * Runs for any payment result: it selects home tab 4, then opens the order list on tab 0 for a
     * non-blank result and on tab 1 for a null or blank one.
     */
    private val payLauncher = registerForActivityResult(OnlinePaymentActivity.PayLauncher()) {
        HomeActivity.tabSelect(this, 4)
        MineOrderActivity.openTab(
            this,
            if (!it.isNullOrBlank())
                0
            else
                1
        )
    }


    override val viewModel: CartViewModel by viewModels()

    override fun createBinding(): ActivityOrderPreviewBinding =
        ActivityOrderPreviewBinding.inflate(layoutInflater)

    private val selectTimeWindow by lazy {
        SelectTimeWindow(this)
    }

    /**
     * Both stay empty until a slot is preselected or picked, and an empty serviceTime is what
     * allows the first preview to preselect.
     */
    var serviceDate = ""
    var serviceTime = ""

    override fun initUI(savedInstanceState: Bundle?) {
        binding.products = productAdapter

        binding.viewAddress.setOnClickListener {
            selectAddressLauncher.launch(null)
        }

        binding.viewTime.setOnClickListener {

            // Does nothing if no preview has loaded yet or it has no service_time.
            viewModel.orderPreviewLiveData.value?.service_time?.let { it1 -> initLunarPicker(it1) }
        }


        binding.viewProduct.setOnClickListener {
            // Before an address is picked, the popup lists goods from the first preview; after
            // that, from the address-specific preview, which can differ once expired goods are
            // reported.
            if (addressId == "0") {
                viewModel.orderPreviewLiveData.value?.goods_list?.let { it1 ->
                    productsPopupWindow.setData(
                        it1
                    )
                        .showPopupWindow()
                }
            } else viewModel.orderedPreviewLiveData.value?.goods_list?.let { it1 ->
                productsPopupWindow.setData(
                    it1
                )
                    .showPopupWindow()
            }
        }


        binding.viewCoupon.setOnClickListener {
            // Coupons are read from the first preview even after an address has been chosen.
            viewModel.orderPreviewLiveData.value?.let {
                it.coupon_list?.let { it1 ->
                    couponPopupWindow.setData(it1)
                        .showPopupWindow()
                }
            }
        }

        binding.tvOrderSubmit.setOnClickListener {
            // The checks run in order (receive-time label, address in orderPreviewLiveData, at
            // least one product), and the first failure shows a message and stops the submit.
            if (binding.tvReceiveTime.text.isNullOrBlank()) {
                showMessage(getString(R.string.please_select_receive_time))
                return@setOnClickListener
            }
            if (viewModel.orderPreviewLiveData.value?.address == null) {
                showMessage(getString(R.string.please_select_address))
                return@setOnClickListener
            }
            if (productAdapter.data.size > 0) {
                viewModel.orderSubmit(serviceDate, serviceTime, binding.etNote.text?.toString())
            } else
                showMessage("请添加购买商品!")

        }
        // Shows the out-of-delivery-range dialog for each noFanWei event posted on the bus while
        // this activity observes.
        LiveDataBus.toObserve(noFanWei::class.java).observe(this) {
            DialogTips(
                this,
                "抱歉！当前位置已超出配送范围\n我们正在努力建设更多配送点，敬请期待"
            ).show()
        }

    }


    private fun initLunarPicker(jsonBean: List<OrderReceiveTime>) {
        // The popup is shown before its data is set, and a new listener replaces the old one on
        // every open.
        selectTimeWindow.showPopupWindow()
        selectTimeWindow.setData(jsonBean.toMutableList())

        selectTimeWindow.setOnSelectTimeWindowListener(object :
            SelectTimeWindow.SelectTimeWindowListener {
            override fun onSelectTimeWindowListener(data: String, name: String, text: String) {
                serviceDate = data
                serviceTime = name
                // The label joins the day text and slot name with no separator, e.g. "Today" and
                // "10:00" give "Today10:00".
                binding.tvReceiveTime.text = text + name
            }

        })
    }


    override fun initData() {
        viewModel.orderPreView(null)


    }

    override fun onResume() {
        // refresh the preview for the address picked on this screen
        if (addressId != "0")
            // Runs on every resume once an address exists, including the return from the address
            // screen and from payment.
            viewModel.orderedPreView(addressId)

        super.onResume()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.orderPreviewLiveData.observe(this) {
            productAdapter.setNewInstance(it.goods_list?.toMutableList())
            binding.root.visibility = View.VISIBLE
            binding.model = it
            // Preselects only when there is a service day holding at least one slot.
            // Preselecting the first slot fills the receive-time label, so submit passes its
            // time check without opening the picker. Only the first preview does it: a coupon or
            // address choice posts the preview again and keeps the picked slot.
            val firstDay = it.service_time.firstOrNull()
            val firstSlot = firstDay?.list?.firstOrNull()
            if (serviceTime.isEmpty() && firstDay != null && firstSlot != null) {
                binding.tvReceiveTime.text = firstDay.text + firstSlot.name
                serviceDate = firstDay.date
                serviceTime = firstSlot.name
            }
            binding.executePendingBindings()
        }

        viewModel.orderedPreviewLiveData.observe(this) {
            // The sold-out popup opens only when expired goods exist and goods_list is non-null,
            // and it is given the count of remaining goods.
            if ((it.expire_goods_list ?: arrayListOf()).size > 0) {
                it.expire_goods_list?.let { expire_goods_list ->
                    it.goods_list?.size?.let { it1 ->
                        GoodsSoldOutPopupWindow(this, expire_goods_list.toMutableList(), it1)
                            .showPopupWindow()
                    }

                }
            }
            // Unlike the first-preview observer, this one neither changes visibility nor
            // preselects a slot.
            binding.model = it
            productAdapter.setNewInstance(it.goods_list?.toMutableList())

        }


        viewModel.submitLiveData.observe(this) {
            // A response without order_id is ignored; otherwise payment is launched and a getOrder
            // event is posted on the bus.
            it.order_id?.let { it1 ->
                payLauncher.launch(it1)
                LiveDataBus.post(getOrder())
            }
        }

    }


}
