/*
 * Shows the current cookbook's foods and the cart totals in a bottom-sliding popup backed by
 * RecipeViewModel. Each row reports a value and a quantity that go to viewModel.addCart, and the
 * cart label opens tab 3 of HomeActivity. The popup reads the view model's LiveData values only
 * when refreshTotal runs, which showPopupWindow triggers on each showing. Nothing observes them,
 * so callers must refresh after the data changes.
 */
package com.lorlara.freshstore.user.popup

import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.DefaultItemAnimator
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CookbookListAdapter
import com.lorlara.freshstore.user.databinding.PopupCookbookListBinding
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.vm.RecipeViewModel
import android.content.Context
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CookbookListPopupWindow(context: Context, private val viewModel: RecipeViewModel) :
    BasePopupWindow(context) {
    private lateinit var binding: PopupCookbookListBinding
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }
    private lateinit var cookbookListAdapter: CookbookListAdapter
    init { setContentView(createPopupById(R.layout.popup_cookbook_list)) }
    override fun onViewCreated(contentView: View) {
        cookbookListAdapter =
            CookbookListAdapter{ value: String, num: Int ->  viewModel.addCart(value,num,true)
            }
        binding = PopupCookbookListBinding.bind(contentView).apply {
            rvFoods.adapter=cookbookListAdapter
            (rvFoods.itemAnimator as DefaultItemAnimator).apply {
                supportsChangeAnimations = false
            }
            tvCart.setOnClickListener {
                HomeActivity.tabSelect(context, 3)
            }
        }
    }
    override fun showPopupWindow() {
        super.showPopupWindow()
        refreshTotal()
    }
     /**
      * Uses binding and the adapter, so it may only run after onViewCreated has set them.
      */
     fun refreshTotal(){
         // When no cart total is loaded yet, both labels keep their previous text.
         viewModel.cartTotalLiveData.value?.let {
             binding.tvCartNumber.text = context.getString(R.string.cart_num_format,it.total_num)
             binding.tvCartPrice.text = context.getString(R.string.price_format,it.total_price)
         }
         // main becomes null here if it is missing or is not a MutableList.
         cookbookListAdapter.setNewInstance(viewModel.cookbookDetailLiveData.value?.main as? MutableList<BaseNode>)
    }
}
