/*
 * Shows category cards, each with a rounded image and a name, and highlights one card. A click
 * calls scrollToPosition, which after 250 ms centers the card and moves selectedPosition. Unlike
 * the left lists, this adapter takes no selection callback, so the choice is visible only through
 * selectedPosition.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.library.extension.loadRoundImage

class CateTopAdapter(layoutResId: Int) : BaseQuickAdapter<CateEntity, BaseViewHolder>(layoutResId){

    var selectedPosition: Int = 0

    init {
        setOnItemClickListener { _, _, position ->
            scrollToPosition(position)
        }
    }

    /**
     * The selected card gets app_adc text and the bg_r_a6b620_10 frame behind its image, and every
     * other card gets app_333 and bg_r_fff_10. Both are set on every bind, so recycled views
     * reset.
     */
    override fun convert(holder: BaseViewHolder, item: CateEntity) {
        holder.setText(R.id.tvCateName, item.category_name)
        holder.setTextColor(
            R.id.tvCateName, context.resources.getColor(
                if (selectedPosition == holder.layoutPosition) {
                    R.color.app_adc
                } else {
                    R.color.app_333
                }
            )
        )

        holder.getView<ImageView>(R.id.ivHeard).loadRoundImage(item.image, 10)

        holder.setBackgroundResource(
            R.id.ivHeard,
            if (selectedPosition == holder.layoutPosition) {
                R.drawable.bg_r_a6b620_10
            } else {
                R.drawable.bg_r_fff_10
            }
        )
    }

    /**
     * Centering scrolls only vertically. offSet is half the gap between the list's measured height
     * and the card's height, so a 200 px card in a 600 px list is moved until its top is at 200.
     */
    fun scrollToPosition(position: Int) {
        recyclerView.smoothScrollToPosition(position)
        recyclerView.postDelayed({
            // 判断是当前layoutManger是否为LinearLayoutManager
            recyclerView.layoutManager.let { layoutManger ->
                if (layoutManger is LinearLayoutManager) {
                    val view = layoutManger.findViewByPosition(position)
                    view?.let {
                        val offSet = (recyclerView.measuredHeight - it.height) / 2
                        if (it.top != offSet) {
                            recyclerView.smoothScrollBy(
                                0,
                                it.top - offSet
                            )
                        }
                    }
                }
            }
            // The old card is redrawn before the new one, so only one card stays highlighted.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }, 250)
    }
}
