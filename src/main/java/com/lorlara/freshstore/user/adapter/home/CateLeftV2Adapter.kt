/*
 * Renders the left list of child categories with one row highlighted by a white background.
 * scrollToPosition scrolls, waits 250 ms, centers the row, reports the position to onCateSelect
 * and moves the highlight. No click handler is set here, so callers must call scrollToPosition
 * themselves.
 */
package com.lorlara.freshstore.user.adapter.home

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CateChildEntity

class CateLeftV2Adapter(
    private val onCateSelect: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<CateChildEntity, BaseViewHolder>(R.layout.item_cate_left) {

    /**
     * The setter is public, but assigning this directly redraws nothing; the caller must notify
     * the adapter.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: CateChildEntity) {
        holder.setText(R.id.tvCateName, item.category_name)

        holder.itemView.run {
            // Both branches set a background, so a recycled row never keeps an old highlight.
            isSelected = selectedPosition == holder.layoutPosition
            setBackgroundColor(if (isSelected) Color.WHITE else Color.TRANSPARENT)
        }
    }

    /**
     * If the target row is not laid out after the delay, findViewByPosition gives null and only
     * the callback and highlight update run.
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
            onCateSelect?.invoke(position)
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }, 250)
    }
}
