/*
 * Binds product rows of view type 1 in a node list, showing name, formatted price, image and an
 * in-cart count badge. Tapping ivPocket asks the owner, through numChange, to set that product's
 * count to its current num plus one. The provider never changes num itself, so the badge updates
 * only after the owner changes the data and refreshes the row.
 */
package com.lorlara.freshstore.user.adapter.home

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadRoundImage

class CookBookProductProvider(
    private val numChange: (id: String, num: Int) -> Unit
) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_cookbook_goods

    init {
        // Registering ivPocket here is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.ivPocket)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? HomeDiscountProduct)?.let {
            helper.setText(R.id.tvGoodsName, it.name)
                .setText(R.id.tvPrice, context.getString(R.string.price_format, it.price))

            val num = it.num
            // The badge is hidden when num is zero or less; num 3 shows "3".
            helper.setText(
                R.id.tvPocketNum,
                it.num.toString()
            ).setGone(R.id.tvPocketNum, num <= 0)

            helper.getView<ImageView>(R.id.ivGoods).loadRoundImage(it.imgUrl,10)
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        when(view.id){
            R.id.ivPocket->{
                if(data is HomeDiscountProduct){
                    // A product whose id is null is ignored, so numChange always receives a
                    // non-null id.
                    data.id?.let { numChange(it, data.num + 1) }
                }
            }
        }
    }
}
