/*
 * Shows the shopping cart as a list where the user selects items, changes quantities, deletes
 * items, picks a location and starts checkout. User actions go to CartViewModel, and initObserver
 * watches its LiveData streams (cart list, UI status, address list) to update the adapter and the
 * binding. The cart reloads on pull-to-refresh, on resume while visible, when the fragment is
 * unhidden and on each ProductCartChangeEvent. Checkout first loads the address list, and that
 * result decides between the order preview screen and a no-address popup.
 */
package com.lorlara.freshstore.user.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CartAdapter
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.freshstore.user.databinding.FragmentCartBinding
import com.lorlara.freshstore.user.entity.home.Cart
import com.lorlara.freshstore.user.entity.home.RxOrderAgaist
import com.lorlara.freshstore.user.popup.CartDeleteConfirmPopupWindow
import com.lorlara.freshstore.user.popup.NoAddressPopupWindow
import com.lorlara.freshstore.user.ui.location.LocationListActivity
import com.lorlara.freshstore.user.ui.order.OrderPreViewActivity
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.CartViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.extension.singleTop

class CartFragment : ViewModelFragment<CartViewModel, FragmentCartBinding>() {

    override val viewModel: CartViewModel by viewModels()

    /**
     * Built once. Its callback sends each quantity change through shouldIntercept, which always
     * returns true.
     */
    private val cartAdapter: CartAdapter by lazy {
        CartAdapter { afterChange, position, operationType ->
            shouldIntercept(afterChange, position, operationType)
        }
    }

    /**
     * The popup shares this fragment's view model and adapter. It is created lazily on first use,
     * and requireContext() needs the fragment to be attached at that point.
     */
    private val deletePopupWindow: CartDeleteConfirmPopupWindow by lazy {
        CartDeleteConfirmPopupWindow(requireContext(), viewModel, cartAdapter)
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): CartFragment {
            val args = Bundle()
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCartBinding {
        return FragmentCartBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.cart()
        }
        binding.rvCart.run {
            adapter = cartAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        cartAdapter.run {
            // Only the selection icon is registered for child clicks. The handler sends true only
            // when the row's selected flag is exactly false, so a null flag is sent as false.
            addChildClickViewIds(R.id.ivSelectedStatus)
            setOnItemChildClickListener { _, _, position ->
                val cart = data[position]
                viewModel.changeCartStatus(position, cart.selected == false)
            }
        }
        // Rows with a null goods_id ignore the tap.
        cartAdapter.setOnItemClickListener { _, _, position ->
            val goods_id = cartAdapter.data[position].goods_id
            goods_id?.let {
                ProductDetailActivity.start(requireContext(), it, true)
            }
        }
        binding.tvCartCheckAll.setOnClickListener {
            // Passes -1 instead of a row position, with the inverse of the button's current
            // selected state.
            viewModel.changeCartStatus(-1, !it.isSelected)
        }
        binding.titleCart.setOnRightClickListener {
            // The delete-all popup opens only when the cart LiveData holds at least one item.
            if (viewModel.cartLiveData.value == null || viewModel.cartLiveData.value!!.size.equals(0)) {
                return@setOnRightClickListener
            }
            deletePopupWindow.setData(-1).showPopupWindow()
        }
        binding.tvLocation.setOnClickListener {
            startActivity(Intent(context, LocationListActivity::class.java).singleTop())
        }
        binding.tvCartConfirm.setOnClickListener {
            if (cartAdapter.data.size.equals(0)) {
                ToastUtils.show("购物车暂无商品")
                return@setOnClickListener
            } else {
                // Stops at the first selected Cart and requests the address list. If the last
                // index passes with none selected, a toast is shown. Non-Cart entries and null
                // flags count as unselected. For example, with 3 unselected rows, index 2 gives
                // 2+1 == 3 and the toast appears.
                for ((index, cart) in cartAdapter.data.withIndex()) {
                    if (cart is Cart && cart.selected ?: false) {
                        viewModel.addressList()
                        break
                    }
                    if (index.plus(1).equals(cartAdapter.data.size)) {
                        ToastUtils.show("请选择请选择结算商品")
                        break
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvLocation.text = Constant.selectedLocation
        // The isVisible check skips loading while the fragment is hidden, and onHiddenChanged
        // reloads once it is shown.
        if (isVisible) {
            viewModel.cart()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.cart()
        }
        // The location label is refreshed on both hide and show.
        binding.tvLocation.text = Constant.selectedLocation
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cartLiveData.observe(viewLifecycleOwner) {
            // Ends the pull-to-refresh animation once data arrives.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it == null || it.isEmpty()) {
                // The total is reset here only for an empty or null list.
                binding.tvTotalPrice.text = "¥0"
            }
            cartAdapter.setDiffNewData(it?.toMutableList())
            // The empty view is attached once, after the first data arrives, so it does not appear
            // before the first load.
            if (!cartAdapter.hasEmptyView()) {
                cartAdapter.setEmptyView(R.layout.layout_cart_empty)
            }
        }
        LiveDataBus.toObserve(RxOrderAgaist::class.java).observe(viewLifecycleOwner) { rxOrderAgaist ->
            binding.rvCart.postDelayed({
                // 99 asks the list to jump back to the top once
                if (rxOrderAgaist.positiong == 99) {
                    binding.rvCart.scrollToPosition(0)
                    // Resetting to 0 stops the same event object from scrolling again if it is
                    // delivered again.
                    rxOrderAgaist.positiong = 0
                }
            }, 300)
        }
        viewModel.cartUILiveData.observe(viewLifecycleOwner) {
            binding.uiStatus = it
            // Applies the new status at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
        viewModel.addressListLiveData.observe(viewLifecycleOwner) {
            // A non-empty address list opens the order preview. An empty one shows the no-address
            // popup.
            if (it.isNotEmpty()) {
                startActivity(Intent(context, OrderPreViewActivity::class.java).singleTop())
            } else {
                NoAddressPopupWindow(requireContext()).showPopupWindow()
            }
        }
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(viewLifecycleOwner) {
            viewModel.cart()
        }
    }

    /**
     * Lets callers outside the fragment refresh the location label.
     */
    fun resetLocation() {
        binding.tvLocation.text = Constant.selectedLocation
    }

    // A positive count updates the cart item; otherwise the user is asked before it is removed.
    private fun shouldIntercept(afterChange: Int, position: Int, operationType: Int): Boolean {
        // For example, afterChange 3 calls addCart with quantity 3, and 0 or less opens the delete
        // popup for that row. addCart is skipped when tag_value or tag_type is null.
        if (afterChange.compareTo(0) > 0) {
            val cart = cartAdapter.data[position]
            cart.tag_value?.let { tagValue ->
                cart.tag_type?.let { tagType ->
                    viewModel.addCart(cart.goods_id, afterChange, operationType, 0, tagValue, tagType.toInt())
                }
            }
        } else {
            deletePopupWindow.setData(position).showPopupWindow()
        }
        return true
    }
}
