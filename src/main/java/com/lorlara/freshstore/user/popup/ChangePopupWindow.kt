/*
 * Lets the user pick a payment type and confirm a recharge for the level passed to setData, in a
 * popup that slides in from and out to the bottom. Confirm checks the radio group, then hands the
 * level id and a pay-type code to viewModel.userRecharge. Each showing clears the previous
 * selection first.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.PopupChangeBinding
import com.lorlara.freshstore.user.entity.mine.ChangeConfig
import com.lorlara.freshstore.user.vm.MineViewModel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 充币
 */
class ChangePopupWindow(context: Context,val viewModel: MineViewModel) :
    BasePopupWindow(context) {
    private lateinit var binding: PopupChangeBinding
    private var rechargerLevel:ChangeConfig?=null
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }

    init { setContentView(createPopupById(R.layout.popup_change)) }
    override fun onViewCreated(contentView: View) {
        binding = PopupChangeBinding.bind(contentView).apply {
           tvConfirm.setOnClickListener {
               // -1 means no radio button is checked, so the hint is posted through
               // messageLiveData and nothing is sent.
               if(rgPayType.checkedRadioButtonId==-1){
                   viewModel.messageLiveData.value = context.getString(R.string.please_select_recharge_type)
                     return@setOnClickListener
               }
               // If setData was never called or the level has no id, confirm does nothing.
               rechargerLevel?.let {data->
                   data.id?.let {
                       // rbPayWX gives code 10, and any other checked button in the group gives
                       // 20.
                       val payType=if(rbPayWX.isChecked) 10 else 20
                       viewModel.userRecharge(context,it,payType)
                   }
               }

            }
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Runs after super so every opening starts with no pay type chosen, even when the popup is
        // reused for another level.
        binding.rgPayType.clearCheck()
    }
    /**
     * Returns this so a caller can chain setData(level).showPopupWindow().
     */
    fun setData(level:ChangeConfig):ChangePopupWindow{
        rechargerLevel=level
        return this
    }

    init {
        setBackPressEnable(true)
        setOutSideDismiss(true)
    }
}
