/*
 * Renders the left category list and keeps one row highlighted. A click calls scrollToPosition,
 * which scrolls the list, then after 250 ms centers the row, reports the position to onCateSelect
 * and moves the highlight. convert draws bold text and a white background only on the row equal to
 * selectedPosition.
 */
package com.lorlara.freshstore.user.adapter.home

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CateEntity

class CateLeftAdapter(
    private val onCateSelect: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<CateEntity, BaseViewHolder>(R.layout.item_cate_left) {

    /**
     * Changed only inside the delayed block of scrollToPosition, so the highlight moves 250 ms
     * after a click.
     */
    var selectedPosition: Int = 0
        private set

    init {
        setOnItemClickListener { _, _, position ->
            scrollToPosition(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CateEntity) {
        holder.setText(R.id.tvCateName, item.category_name)
        val paint = holder.getView<TextView>(R.id.tvCateName).paint
        paint.isFakeBoldText = selectedPosition == holder.adapterPosition
        holder.itemView.run {
            isSelected = selectedPosition == holder.adapterPosition
            setBackgroundColor(if (isSelected) Color.WHITE else Color.TRANSPARENT)
        }
    }

    /**
     * The delay gives the scroll time to lay the row out before it is measured. Example: a 1000 px
     * list and a 100 px row give offSet 450, so a row whose top is 700 is scrolled by 250. If the
     * row has no view yet, centering is skipped but the selection still moves.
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
            // The old row is redrawn first so its highlight clears, then the new row is redrawn
            // with it.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }, 250)
    }
}
