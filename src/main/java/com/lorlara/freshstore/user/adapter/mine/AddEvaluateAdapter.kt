/*
 * Binds each product awaiting evaluation into an item_add_evaluate row, showing its goods name and
 * its image loaded with rounded corners through the library's loadRoundImage extension.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.library.extension.loadRoundImage

class AddEvaluateAdapter : BaseQuickAdapter<EvaluateProduct, BaseViewHolder>(R.layout.item_add_evaluate) {
    override fun convert(holder: BaseViewHolder, item: EvaluateProduct) {
        holder.setText(R.id.tvGoodsName, item.goods_name)
        holder.getView<ImageView>(R.id.ivGoods).loadRoundImage(item.image, 10)
    }
}
