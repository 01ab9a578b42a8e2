/*
 * Shows one flash-sale product, with its banner, price, countdown, labels and similar products,
 * and lets the user add it to the cart or collect it. start puts the goods id in the intent,
 * initData asks ProductViewModel to load it, and the productFalshLiveData observer fills the
 * binding and sets pubId. Quantity changes arrive through the NumberView callbacks and addCart.
 * For some tag types addCart first opens a spec popup that sets selectId before calling
 * viewModel.addCart. Cart and token events from LiveDataBus keep the counter, the similar list and
 * the badge in step, and a token event reloads the product.
 */
package com.lorlara.freshstore.user.ui.product

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.gson.Gson
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.LabelAdapter
import com.lorlara.freshstore.user.adapter.product.ProductBannerAdapter
import com.lorlara.freshstore.user.adapter.product.ProductSimilarAdapter
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.freshstore.user.databinding.ActivityFlashSaleDetailsBinding
import com.lorlara.freshstore.user.entity.home.CustomTag
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.freshstore.user.ui.home.BigPictureActivity
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.screenWidth
import com.lorlara.library.extension.singleTop
import com.lorlara.library.widget.number.OnNumberChangeListener
import q.rorbin.badgeview.QBadgeView
import com.lorlara.library.widget.number.NumberView

class FlashSaleDetailsActivity : ViewModelActivity<ProductViewModel, ActivityFlashSaleDetailsBinding>(),
    OnNumberChangeListener {

    companion object {
        /**
         * singleTop is applied only on request, so an existing top instance can be reused; newTask
         * is added whenever the context is not an Activity, because such a context cannot start an
         * activity in its own task.
         */
        fun start(context: Context, goodsId: String, singleTop: Boolean) {
            val intent = Intent(context, FlashSaleDetailsActivity::class.java)
            intent.putExtra(Constant.Key.EXTRA_ID, goodsId)
            if (singleTop) {
                intent.singleTop()
            }
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override val viewModel: ProductViewModel by viewModels()
    /**
     * Goods id of the loaded model, empty until productFalshLiveData first emits; collection, cart
     * requests and cart-event matching all use it.
     */
    var pubId = ""
    val mLableAdapter = LabelAdapter()
    /**
     * Badge pinned to the top end of the cart button, filled from cartTotalLiveData.
     */
    var qBadgeView: QBadgeView? = null

    override fun createBinding(): ActivityFlashSaleDetailsBinding {
        return ActivityFlashSaleDetailsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initUI(savedInstanceState: Bundle?) {
        qBadgeView = QBadgeView(this)
        qBadgeView!!.bindTarget(binding.tvCart).setBadgeGravity(Gravity.END or Gravity.TOP)
            .setBadgeTextSize(8f, true).setBadgePadding(3f, true)
        // Sets the banner height to the screen width, so the banner area is square.
        binding.banner.layoutParams.height = screenWidth
        binding.banner.setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { view, position ->
                val intent = Intent(this, BigPictureActivity::class.java)
                val gson = Gson()
                // The picture viewer receives the banner's current image list as JSON plus the
                // tapped index.
                intent.putExtra("images", gson.toJson(binding.banner.data))
                intent.putExtra("position", position)
                startActivity(intent)
            }
            .disallowParentInterceptDownEvent(true)
            .setAdapter(ProductBannerAdapter())
            .create()

        binding.rvSimilar.adapter = productAdapter
        (binding.rvSimilar.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.recDetLabel.adapter = mLableAdapter
        // Similar products open ProductDetailActivity, not this screen; items with a null id do
        // nothing.
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.data[position]
            product.id?.let {
                ProductDetailActivity.start(this, it, false)
            }
        }
        // This activity receives the NumberView callbacks: shouldIntercept, onSelectRemakerOrBtich
        // and onPurchaseRestrictionTips.
        binding.number.setCallback(this)
        binding.tvAddCart.setOnClickListener {
            // Passes 1 as both the count and the operation type into addCart, which decides
            // whether a spec popup is needed.
            addCart(1, 1)
        }
        binding.tvCollect.setOnClickListener {
            viewModel.changeProductCollection(pubId)
        }
        binding.tvCart.setOnClickListener {
            // Switches HomeActivity to tab index 3.
            HomeActivity.tabSelect(this, 3)
        }
        // Requests the cart total once at start, so the badge has a value before any cart event.
        viewModel.cartTotal()
    }


    override fun initData() {
        // If the extra is absent, nothing is requested and the observers never receive a product.
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
            viewModel.createFalshProductData(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.productFalshLiveData.observe(this) { model ->
            binding.root.visibility = View.VISIBLE
            binding.model = model
            pubId = model.goods_id.toString()

            val share_url = model.share_url
            val goods_name = model.goods_name
            val subtitle = model.subtitle
            // tag_type sets the NumberView mode, and only tag_type 0 caps the count at stock_num.
            binding.number.setPubType(model.tag_type.toInt())
            if (model.tag_type.toInt() == 0) {
                binding.number.setMaxNumber(model.stock_num)
            }
            val line_price = model.line_price.toString()
            val goods_price = model.goods_price.toString()
            // Status 1 shows the progress bar with surplus_num against a total of 100 and counts
            // down to end_time; any other status shows the flash price and counts down to
            // start_time. Times are seconds, so ×1000L turns them into Long milliseconds: an
            // end_time 3,600 s after now gives a 3,600,000 ms countdown.
            if (model.status == 1) {
                binding.pvSale.visibility = View.VISIBLE
                binding.pvSale.setTotalAndCurrentCount(100, model.surplus_num.toInt())
                binding.pvSale.getSolidColor()
                binding.tvFalPri.visibility = View.GONE
                binding.tvTitititit.text = "限时抢购"
                binding.tvNextOrNew.text="距结束仅剩"
                binding.cvCountdownView.start(model.end_time * 1000L - System.currentTimeMillis())

            } else {
                binding.pvSale.visibility = View.GONE
                binding.tvFalPri.visibility = View.VISIBLE
                binding.tvFalPri.setText("¥" + model.flash_price)
                binding.tvTitititit.text = "抢购价"
                binding.tvNextOrNew.text="距最近一场开抢剩余"
                binding.cvCountdownView.start(model.start_time * 1000L - System.currentTimeMillis())
            }
            // Pushes the new model into the bound views immediately instead of on the next frame.
            binding.executePendingBindings()

            binding.banner.refreshData(model.images)
            // The share action uses values captured from this emission and the first banner image.
            binding.titleBar.setOnRightClickListener {
                Tools.shareDetailsApplets(
                    this,
                    share_url,
                    subtitle,
                    goods_name,
                    binding.banner.data[0].toString(),
                    goods_price,
                    line_price
                )
            }
            // Each emission replaces the whole similar list.
            productAdapter.setNewInstance(model.similar.toMutableList())
            // A fresh list is built per emission, so earlier labels never carry over; the discount
            // text becomes a red label only when it is non-empty.
            val labelList = ArrayList<CustomTag>()
            labelList.clear()
            if (model.discount_text.length > 0) {
                labelList.add(CustomTag(model.discount_text, "#ff0000"))
            }
            if ((model.custom_tag)?.length != 0) {
            }
            mLableAdapter.setNewInstance(labelList)
        }

        // Runs once per collection response and does nothing if no product has loaded yet.
        viewModel.collectionLiveData.observe(this) {
            viewModel.productFalshLiveData.value?.let {
                // Collected is flipped locally.
                it.is_collect = !it.is_collect
                binding.tvCollect.text =
                    getString(if (it.is_collect) R.string.collected else R.string.collect)
                binding.tvCollect.isSelected = !binding.tvCollect.isSelected
            }
        }
        viewModel.cartTotalLiveData.observe(this) {
            val value = Constant.token
            // The badge changes only while a non-blank token is stored.
            if (value != null && !value.isBlank()) {
                qBadgeView?.setBadgeNumber(it.total_num!!.toInt())
            }

        }
        // A null goodsId is treated as a cart reset: the add button returns and the counter goes
        // to 0. A positive num for this product hides the add button and shows the count. Events
        // for other goods leave the main counter alone.
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this) {
            if (pubId.isBlank()) {
                binding.tvAddCart.visibility = View.VISIBLE
                binding.number.setCurrentNumber(0)
                return@observe
            }
            if (pubId == it.goodsId || it.goodsId == null) {
                if (it.goodsId == null || it.num <= 0) {
                    binding.tvAddCart.visibility = View.VISIBLE
                    binding.number.setCurrentNumber(0)
                } else {
                    binding.tvAddCart.visibility = View.GONE
                    binding.number.setCurrentNumber(it.num)
                }
            }
            // For a reset every similar item drops to 0; otherwise only the item whose id matches
            // takes the new num, and each changed row is redrawn.
            productAdapter.data.forEachIndexed { index, product ->
                if (it.goodsId == null) {
                    product.num = 0
                    productAdapter.notifyItemChanged(index)
                } else {
                    if (product.id == it.goodsId) {
                        product.num = it.num
                        productAdapter.notifyItemChanged(index)
                        // Once a similar item matches, the scan moves on to the next item, and
                        // cartTotal below still runs.
                        return@forEachIndexed
                    }
                }
            }
            // Refreshes the badge after every event that gets past the blank-pubId check.
            viewModel.cartTotal()
        }
        // A login or logout reloads the product, so fields such as collection state follow the new
        // token.
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this) {
            initData()
        }
    }

    /**
     * Returns true in every case. A cart request is sent from here only for tag_type 0 with a
     * non-negative count; other tag types go through addCart.
     */
    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        val product = binding.model
        if (product != null && afterChange >= 0 && product.tag_type.toInt() == 0) {
            viewModel.addCart(pubId, afterChange, operationType, 0, selectId, product.tag_type.toInt())
        }
        return true
    }

    /**
     * Spec id picked in the popup, empty until a choice is made, and kept for later addCart calls.
     */
    private var selectId = ""
    override fun onPurchaseRestrictionTips() {
        DialogTips(this).show()
    }

    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        addCart(afterChange, operationType)
    }

    /**
     * Without a selectId, tag_type 0 only updates the NumberView, and any other tag type opens the
     * popup, which stores the pick, updates the NumberView and sends the request. For example,
     * tag_type 1 with an empty selectId shows the popup once; after a pick, later calls take the
     * tag_type 1 branch below and send directly.
     */
    fun addCart(afterChange: Int, operationType: Int) {
        val product = binding.model
        if (product != null) {
            if (selectId.isEmpty()) {
                when (product.tag_type.toInt()) {
                    0 -> if (operationType == NumberView.OPERATION_ADD) {
                        binding.number.shouldInterceptAdd(afterChange)
                    } else {
                        binding.number.shouldInterceptSub(afterChange)
                    }
                    else -> {
                        val popupWindow = OrderSelectPopupWindow(this)
                        popupWindow.showPopupWindow()
                        popupWindow.setData(binding.number, product, object : SimpleDataClickListener<String> {
                            override fun onClick(bean: String) {
                                selectId = bean
                                if (operationType == NumberView.OPERATION_ADD) {
                                    binding.number.shouldInterceptAdd(afterChange)
                                } else {
                                    binding.number.shouldInterceptSub(afterChange)
                                }
                                viewModel.addCart(pubId, afterChange, operationType, 0, selectId, product.tag_type.toInt())
                            }
                        })
                    }
                }
            } else {
                // With a selectId stored, tag_type 1 reuses it, tag_type 2 shows the popup again
                // each time, and any other type only updates the NumberView.
                when (product.tag_type.toInt()) {
                    1 -> {
                        if (operationType == NumberView.OPERATION_ADD) {
                            binding.number.shouldInterceptAdd(afterChange)
                        } else {
                            binding.number.shouldInterceptSub(afterChange)
                        }
                        viewModel.addCart(pubId, afterChange, operationType, 0, selectId, product.tag_type.toInt())
                    }
                    2 -> {
                        val popupWindow = OrderSelectPopupWindow(this)
                        popupWindow.showPopupWindow()
                        popupWindow.setData(binding.number, product, object : SimpleDataClickListener<String> {
                            override fun onClick(bean: String) {
                                selectId = bean
                                if (operationType == NumberView.OPERATION_ADD) {
                                    binding.number.shouldInterceptAdd(afterChange)
                                } else {
                                    binding.number.shouldInterceptSub(afterChange)
                                }
                                viewModel.addCart(pubId, afterChange, operationType, 0, selectId, product.tag_type.toInt())
                            }
                        })
                    }
                    else -> if (operationType == NumberView.OPERATION_ADD) {
                        binding.number.shouldInterceptAdd(afterChange)
                    } else {
                        binding.number.shouldInterceptSub(afterChange)
                    }
                }
            }
        }

    }
    /**
     * 同款
     */
    private val productAdapter =
        ProductSimilarAdapter { afterChange, operationType, goodsId, selectId, type ->
            viewModel.addCart(goodsId, afterChange, operationType, 0, selectId.orEmpty(), type)
            // The callback always returns true.
            true
        }
}
