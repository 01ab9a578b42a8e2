package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.widget.number.AnimationNumberView
import kotlin.jvm.internal.Ref

/**
 * Products of a third-level category. [numChange] gets the new quantity, the operation type, the
 * goods id, the chosen remark/batch id, tag_type and the row position; true lets the change
 * through.
 */
class CateChildV2Adapter(
    val numChange: (Int, Int, String?, String, Int, Int) -> Boolean
) : BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_rv_cate_child_v2),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item, R.id.recLableList)
        holder.setText(R.id.tvProductSpec, item.desc)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val selectId = Ref.ObjectRef<String>().apply { element = "" }
        viewHolder.getView<AnimationNumberView>(R.id.number)
            .setCallback(CateChildV2NumberChangeListener(this, viewHolder, selectId))
    }
}
