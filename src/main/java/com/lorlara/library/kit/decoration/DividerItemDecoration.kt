package com.lorlara.library.kit.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: [space] px between items, [edge] px on the left and right of each.
 */
class DividerItemDecoration(private val space: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = edge
        outRect.right = edge
        outRect.top = if (position > 0) space else 0
    }
}
