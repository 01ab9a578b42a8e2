/*
 * Shows the recipe whose id arrives as an extra. initData requests the detail, and the detail
 * observer fills the banner, ingredient, goods and thumbnail lists, shows the root and bottom
 * views, and sets up the share button. Tapping a goods row's pocket icon asks the view model to
 * add one more unit to the cart, and ProductCartChangeEvent broadcasts then update row counts.
 * Collect taps go to the view model, and a RecipeCollectEvent for this id flips the cached collect
 * state. The buy button requests a cart total, and that result opens or refreshes the cookbook
 * popup.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.FoodGoodsAdapter
import com.lorlara.freshstore.user.adapter.home.FoodThumbAdapter
import com.lorlara.freshstore.user.adapter.home.IngredientsAdapter
import com.lorlara.freshstore.user.adapter.product.ProductBannerAdapter
import com.lorlara.freshstore.user.databinding.ActivityRecipesDetailBinding
import com.lorlara.freshstore.user.popup.CookbookListPopupWindow
import com.lorlara.freshstore.user.popup.SharePopup2Window
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.RecipeCollectEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class RecipesDetailActivity : ViewModelActivity<RecipeViewModel, ActivityRecipesDetailBinding>() {

    val ingredientsAdapter = IngredientsAdapter()

    val foodAdapter = FoodGoodsAdapter()

    val thumbAdapter = FoodThumbAdapter()

    /**
     * Gets the same view model instance as this screen, and is built only when the first cart
     * total arrives.
     */
    private val cookbookPopupWindow by lazy {
        CookbookListPopupWindow(this, getViewModel())
    }

    private val viewModelHolder: RecipeViewModel by viewModels()

    internal val sharePopupWindow by lazy {
        SharePopup2Window(this)
    }

    companion object {
        fun startActivity(context: Context, id: String) {
            context.startActivity(
                Intent(context, RecipesDetailActivity::class.java)
                    .putExtra(Constant.Key.EXTRA_ID, id)
                    .singleTop()
                    .run {
                        // Starting an activity from a non-Activity context needs a new task, so
                        // only those contexts take the newTask() variant.
                        if (context is Activity) {
                            this
                        } else {
                            newTask()
                        }
                    }
            )
        }
    }

    override fun createBinding(): ActivityRecipesDetailBinding {
        return ActivityRecipesDetailBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.rvGoods.itemAnimator.apply {
            this as DefaultItemAnimator
            // Turning off change animations stops a row from cross-fading each time
            // notifyItemChanged updates its count.
            supportsChangeAnimations = false
        }
        foodAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivPocket) {
                foodAdapter.data[position].apply {
                    // Requests the shown count plus one, so a row showing 2 asks for 3. The row's
                    // num is not changed here. The ProductCartChangeEvent observer updates it.
                    getViewModel().addCart(id, num + 1, false)
                }
            }
        }
        binding.foods = foodAdapter
        binding.ingredients = ingredientsAdapter
        binding.thumbs = thumbAdapter
        binding.banner
            .setLifecycleRegistry(lifecycle)
            .disallowParentInterceptDownEvent(true)
            .setAdapter(ProductBannerAdapter())
            .create()
        binding.tvCollect.setOnClickListener {
            // If the intent has no id extra, the tap does nothing.
            intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
                getViewModel().cookbookCollect(it)
            }
        }
        binding.tvBuyFood.setOnClickListener {
            getViewModel().cartTotal()
        }
    }

    override fun initData() {
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
            getViewModel().cookbookDetail(it)
        }
    }

    override fun getViewModel(): RecipeViewModel = viewModelHolder

    override fun initObserver() {
        super.initObserver()
        getViewModel().cookbookDetailLiveData.observe(this) {
            // An empty or null image list leaves whatever the banner already shows.
            if (!it.images.isNullOrEmpty()) {
                binding.banner.refreshData(it.images)
            }
            binding.model = it
            ingredientsAdapter.setNewInstance(it.main?.toMutableList())
            foodAdapter.setNewInstance(it.allFoods)
            thumbAdapter.setNewInstance(it.thumbs)
            // Applies the new model at once, so the views are filled before they become visible.
            binding.executePendingBindings()
            binding.viewBottom.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
            // The listener is set again on each emission, so sharing always uses the latest
            // detail.
            binding.titleBar.setOnRightClickListener { view ->
                sharePopupWindow.showPopupWindow()
                sharePopupWindow.setShareValue(it.content_url!!, it.content!!, it.name!!)
            }
        }
        LiveDataBus.toObserve(RecipeCollectEvent::class.java).observe(this) {
            // Changes the cached detail in place without a new emission, so the selected state and
            // text are set by hand. For example, collected with count 5 gives 4 and not collected.
            // A null count gives 0 either way.
            if (it.cookbookId == intent.getStringExtra(Constant.Key.EXTRA_ID)) {
                getViewModel().cookbookDetailLiveData.value?.apply {
                    if (is_collect == true) {
                        collect = (collect ?: 1) - 1
                    } else {
                        collect = (collect ?: -1) + 1
                    }
                    is_collect = !(is_collect?:false)
                    binding.tvCollect.isSelected = is_collect?:false
                    binding.tvCollect.text = getString(R.string.collect_num_format, collect)
                }
            }
        }
        getViewModel().cartTotalLiveData.observe(this) {
            // The first total opens the popup. Later totals that arrive while it is open only
            // refresh it.
            if (!cookbookPopupWindow.isShowing) {
                cookbookPopupWindow.showPopupWindow()
            } else {
                cookbookPopupWindow.refreshTotal()
            }
        }
        // 购物车商品添加 更新UI
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this) { eventModel ->
            for (i in 0 until foodAdapter.data.size) {
                foodAdapter.data[i].apply {
                    // A null goodsId sets every row to 0. Otherwise only the first row with a
                    // matching id is updated, and the observer returns, so later duplicates keep
                    // their old count.
                    if (eventModel.goodsId == null) {
                        num = 0
                        foodAdapter.notifyItemChanged(i)
                    } else if (id == eventModel.goodsId) {
                        num = eventModel.num
                        foodAdapter.notifyItemChanged(i)
                        return@observe
                    }
                }
            }
        }
    }

}
