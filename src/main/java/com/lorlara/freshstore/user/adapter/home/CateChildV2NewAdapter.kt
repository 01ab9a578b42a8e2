package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.widget.number.AnimationNumberView

/**
 * Products of the category tab (CateChildV2Fragment). A quantity change goes to the listener set
 * with [setOnClickListener]: new quantity, operation type, goods id, [selectId], tag_type and the
 * row position. [selectId] is the remark/batch chosen last in this list.
 */
class CateChildV2NewAdapter :
    BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_rv_cate_child_v2_new),
    LoadMoreModule {

    var selectId: String = ""

    private var clickListener: (Int, Int, String?, String, Int, Int) -> Unit = { _, _, _, _, _, _ -> }

    val onClickListener: (Int, Int, String?, String, Int, Int) -> Unit get() = clickListener

    fun setOnClickListener(listener: (Int, Int, String?, String, Int, Int) -> Unit) {
        clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item, R.id.recLableList)
        holder.setText(R.id.tvProductSpec, item.desc)
        val numView = holder.getView<AnimationNumberView>(R.id.number)
        numView.setCallback(CateChildV2NewAdapterConvertListener(holder, numView, this, item))
    }
}
