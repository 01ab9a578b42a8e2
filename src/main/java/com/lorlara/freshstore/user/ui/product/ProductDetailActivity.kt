/*
 * Shows one product's detail page and keeps its cart counter, cart badge and similar-product list
 * in step with cart changes. initUI wires views to handlers, initData asks the view model for the
 * product by the id in the launching intent, and initObserver applies each result to the binding
 * and adapters. The chosen spec id in selectId and the bound model's tag_type together decide
 * whether a quantity change opens a spec popup, goes straight to the view model, or only moves the
 * counter. Cart-change and login events arriving over LiveDataBus update the counter, the similar
 * list and the badge, and reload the product.
 */
package com.lorlara.freshstore.user.ui.product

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
import com.lorlara.freshstore.user.adapter.product.ProductCommentAdapter
import com.lorlara.freshstore.user.adapter.product.ProductSimilarAdapter
import com.lorlara.freshstore.user.databinding.ActivityProductDetailBinding
import com.lorlara.freshstore.user.entity.home.CustomTag
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.freshstore.user.ui.home.BigPictureActivity
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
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

class ProductDetailActivity : ViewModelActivity<ProductViewModel, ActivityProductDetailBinding>(),
    OnNumberChangeListener {
    companion object {
        /**
         * Puts goodsId under EXTRA_ID. The new-task flag is added only when the context is not an
         * Activity, because Android requires it to start an activity from any other context.
         */
        fun start(context: Context, goodsId: String, singleTop: Boolean) {
            val intent = Intent(context, ProductDetailActivity::class.java)
                .putExtra(Constant.Key.EXTRA_ID, goodsId)
            if (singleTop) intent.singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    var qBadgeView: QBadgeView? = null
    /**
     * Forwards each quantity change in the similar-product list to the view model with 0 as the
     * fourth argument and a null spec id turned into an empty one. It always returns true.
     */
    private val productAdapter =
        ProductSimilarAdapter { afterChange, operationType, goodsId, selectId, tagType ->
            viewModel.addCart(goodsId, afterChange, operationType, 0, selectId.orEmpty(), tagType)
            true
        }
    val mLableAdapter = LabelAdapter()
    private val commentAdapter = ProductCommentAdapter()

    override val viewModel: ProductViewModel by viewModels()

    /**
     * Override invoked with no arguments that just shows a DialogTips.
     */
    override fun onPurchaseRestrictionTips() {
        DialogTips(this).show()
    }

    override fun createBinding(): ActivityProductDetailBinding {
        return ActivityProductDetailBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            // Badge on the cart button; cartTotalLiveData sets its number.
            qBadgeView = QBadgeView(this@ProductDetailActivity).apply {
                bindTarget(tvCart)
                    .setBadgeGravity(Gravity.TOP or Gravity.END)
                    .setBadgeTextSize(8f, true)
                    .setBadgePadding(3f, true)
            }
            banner.apply {
                // Makes the banner height equal to the screen width, giving a square slot for the
                // images.
                layoutParams.height = screenWidth
                setLifecycleRegistry(lifecycle)
                    .setOnPageClickListener { _, position ->
                        val intent =
                            Intent(this@ProductDetailActivity, BigPictureActivity::class.java)
                        // Passes every banner image as one JSON string plus the tapped index, so
                        // the viewer can open at that picture.
                        intent.putExtra("images", Gson().toJson(binding.banner.data))
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                    .disallowParentInterceptDownEvent(true)
                    .setAdapter(ProductBannerAdapter())
                    .create()
            }
            //推广商品
            rvSimilar.apply {
                adapter = productAdapter
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            rvComment.adapter = commentAdapter
            //标签
            recDetLabel.apply {
                adapter = mLableAdapter
            }
            // Opens another detail page for the tapped similar product without the single-top
            // flag. An item with a null id does nothing.
            productAdapter.setOnItemClickListener { _, _, position ->
                val data = productAdapter.data
                val item = data[position]
                item.id?.let {
                    ProductDetailActivity.start(this@ProductDetailActivity, it, false)
                }
            }
            // The quantity widget reports changes back through shouldIntercept and
            // onSelectRemakerOrBtich below.
            number.callback = this@ProductDetailActivity
            tvAddCart.setOnClickListener {
                // Goes through the same branching as a counter tap, with 1 for both arguments.
                addCart(1, 1)
            }
            tvCollect.setOnClickListener {
                intent.getStringExtra(Constant.Key.EXTRA_ID)
                    ?.let { it1 -> viewModel.changeProductCollection(it1) }
            }
            tvCart.setOnClickListener {
                // Switches the home screen to tab index 3.
                HomeActivity.tabSelect(this@ProductDetailActivity, 3)
            }
            tvCommentMore.setOnClickListener {
                intent.getStringExtra(Constant.Key.EXTRA_ID)?.let { CommentListActivity.start(this@ProductDetailActivity, it) }
            }
            // Requests the cart total at once so the badge fills in before any cart change.
            viewModel.cartTotal()
        }
    }

    /**
     * Spec id picked in the OrderSelectPopupWindow. Empty means nothing has been picked yet, and
     * addCart branches on that.
     */
    public var selectId = ""

    /**
     * Loads the product only when the intent carries an id. It runs again after each login token
     * change.
     */
    override fun initData() {
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
            viewModel.createProductData(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The root is made visible only once product data arrives.
        viewModel.productLiveData.observe(this) { entity ->
            binding.root.visibility = View.VISIBLE
            // 数据绑定
            binding.model = entity
            var shareUrl = entity.share_url
            var name = entity.name
            var content = entity.desc
            val disPrice = entity.price.toString()
            val oriPrice = entity.marketPrice.toString()
            // Throws if tag_type is null or not numeric. Only tag type 0 gets a maximum count on
            // the counter.
            binding.number.setPubType(entity.tag_type?.toInt()!!)
            if (entity.tag_type?.toInt()!! == 0) {
                binding.number.setMaxNumber(entity.maxNum!!)
            }
            // Applies the binding now, so the model's values are on screen before the banner and
            // lists are refreshed.
            binding.executePendingBindings()

            // 轮播图
            binding.banner.refreshData(entity.images)
            // 右上角分享
            binding.titleBar.setOnRightClickListener {
                // The share action uses the values captured when this result arrived, plus the
                // first banner image.
                Tools.shareDetailsApplets(
                    this,
                    shareUrl!!,
                    content!!,
                    name!!,
                    binding.banner.data[0].toString(),
                    disPrice,
                    oriPrice
                )
            }
            // 推广商品
            productAdapter.setNewInstance(entity.products?.toMutableList())
            // 评价
            commentAdapter.setNewInstance(entity.comments?.toMutableList())
            // The no-comments view shows for both a null and an empty comment list.
            binding.tvNo.visibility = if (entity.comments.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Builds the label row: the labels text first as one red tag when it is non-empty,
            // then any custom tags.
            val mutableList = ArrayList<CustomTag>()
            mutableList.clear()
            entity.labels!!.let {
                if (it.isNotEmpty()) {
                    mutableList.add(CustomTag(entity.labels!!, "#ff0000"))
                }
            }
            entity.custom_tag?.let {
                if (it.isNotEmpty()) {
                    mutableList.addAll(entity.custom_tag!!)
                }
            }
            mLableAdapter.setNewInstance(mutableList)
        }

        // Flips collected locally instead of reloading. Example: collected false becomes true and
        // the text becomes the collected string; a null collected stays null and the text shows
        // collect. The button's selected state is toggled on its own.
        viewModel.collectionLiveData.observe(this) {
            viewModel.productLiveData.value?.also {
                it.collected = it.collected?.not()
                binding.tvCollect.text =
                    getString(if (it.collected == true) R.string.collected else R.string.collect)
                binding.tvCollect.isSelected = !binding.tvCollect.isSelected
            }
        }

        viewModel.cartTotalLiveData.observe(this) {
            // The badge is updated only while a non-blank token is held. total_num must be
            // non-null.
            if (!Constant.token.isNullOrBlank()) {
                qBadgeView?.setBadgeNumber(it.total_num!!.toInt())
            }
        }

        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this) {
            val goodsId = intent.getStringExtra(Constant.Key.EXTRA_ID)
            // Without a product id in the intent, the page falls back to the add button and a
            // count of 0.
            if (goodsId.isNullOrBlank()) {
                binding.tvAddCart.visibility = View.VISIBLE
                binding.number.setCurrentNumber(0)
                return@observe
            }
            // Only an event for this page's product, or one without a product id, changes the
            // counter; a count of zero or less switches back to the add button.
            if (goodsId == it.goodsId || it.goodsId == null) {
                // A null goodsId acts as a full reset. For example, an event with goodsId null
                // resets this counter to 0 and every similar item to 0.
                if (it.goodsId == null || it.num <= 0) {
                    binding.tvAddCart.visibility = View.VISIBLE
                    binding.number.setCurrentNumber(0)
                } else {
                    binding.tvAddCart.visibility = View.GONE
                    binding.number.setCurrentNumber(it.num)
                }
            }
            // For a specific goods id, only the first matching similar item is updated. The early
            // return after cartTotal means the total is requested exactly once per event, whether
            // or not a match is found.
            productAdapter.data.forEachIndexed { index, item ->
                if (it.goodsId == null) {
                    item.num = 0
                    productAdapter.notifyItemChanged(index)
                } else {
                    if (item.id == it.goodsId) {
                        item.num = it.num
                        productAdapter.notifyItemChanged(index)
                        viewModel.cartTotal()
                        return@observe
                    }
                }
            }
            viewModel.cartTotal()
        }
        //Token有改变 (登录)
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this) {
            // Reloads the product after a token change, so data tied to the user, such as
            // collected, is fetched again.
            initData()
        }
    }

    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        // Only tag type 0 with a non-negative new count sends the change, using the stored
        // selectId. The method returns true on every path, including when nothing is sent.
        if (binding.model?.tag_type?.toInt() == 0) {
            val id = intent.getStringExtra(Constant.Key.EXTRA_ID)
            val model = binding.model
            if (model != null && afterChange >= 0) {
                model.tag_type?.let {
                    viewModel.addCart(
                        id,
                        afterChange,
                        operationType,
                        0,
                        selectId,
                        it.toInt()
                    )
                }
            }
        }
        return true
    }

    //多规格选择回调
    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        // The type argument is ignored; every such callback goes through addCart.
        addCart(afterChange, operationType)
    }

    /**
     * Does nothing while no product is bound. The branch taken depends on whether a spec is
     * already chosen and on tag_type.
     */
    fun addCart(afterChange: Int, operationType: Int) {
        val id = intent.getStringExtra(Constant.Key.EXTRA_ID)
        val model = binding.model
        if (model != null) {
            // No spec chosen yet. Tag type 0 only moves the counter; every other type first asks
            // for a spec in a popup.
            if (selectId.isEmpty()) {
                if (model.tag_type?.toInt() == 0) {
                    if (operationType == NumberView.OPERATION_ADD) {
                        binding.number.shouldInterceptAdd(afterChange)
                    } else {
                        binding.number.shouldInterceptSub(afterChange)
                    }
                } else {
                    val orderSelect = OrderSelectPopupWindow(this@ProductDetailActivity)
                    orderSelect.showPopupWindow()
                    orderSelect.setData(
                        binding.number,
                        model,
                        object : SimpleDataClickListener<String> {
                            override fun onClick(bean: String) {
                                // The pick is kept, so later taps take the branch for an already
                                // chosen spec. Example: tag type 1, selectId empty, user picks s1.
                                // selectId becomes s1 and s1 is sent; the next tap sends s1
                                // without a popup.
                                selectId = bean
                                if (operationType == NumberView.OPERATION_ADD) {
                                    binding.number.shouldInterceptAdd(afterChange)
                                } else {
                                    binding.number.shouldInterceptSub(afterChange)
                                }
                                model.tag_type?.let {
                                    viewModel.addCart(
                                        id,
                                        afterChange,
                                        operationType,
                                        0,
                                        bean,
                                        it.toInt()
                                    )
                                }
                            }
                        }
                    )
                }
            } else {
                // Tag type 2 reopens the popup on every change, so a new spec can be picked each
                // time.
                if (model.tag_type?.toInt() == 2) {
                    val orderSelect = OrderSelectPopupWindow(this@ProductDetailActivity)
                    orderSelect.showPopupWindow()
                    orderSelect.setData(
                        binding.number,
                        model,
                        object : SimpleDataClickListener<String> {
                            override fun onClick(bean: String) {
                                selectId = bean
                                if (operationType == NumberView.OPERATION_ADD) {
                                    binding.number.shouldInterceptAdd(afterChange)
                                } else {
                                    binding.number.shouldInterceptSub(afterChange)
                                }
                                model.tag_type?.let {
                                    viewModel.addCart(
                                        id,
                                        afterChange,
                                        operationType,
                                        0,
                                        bean,
                                        it.toInt()
                                    )
                                }
                            }
                        }
                    )
                } else if (model.tag_type?.toInt() == 1) {
                    if (operationType == NumberView.OPERATION_ADD) {
                        binding.number.shouldInterceptAdd(afterChange)
                    } else {
                        binding.number.shouldInterceptSub(afterChange)
                    }
                    // Tag type 1 reuses the stored spec with no popup. Any other tag type only
                    // moves the counter here and sends nothing.
                    viewModel.addCart(
                        id, afterChange, operationType, 0, selectId, model.tag_type?.toInt()!!
                    )
                } else {
                    if (operationType == NumberView.OPERATION_ADD) {
                        binding.number.shouldInterceptAdd(afterChange)
                    } else {
                        binding.number.shouldInterceptSub(afterChange)
                    }
                }
            }
        }
    }
}
