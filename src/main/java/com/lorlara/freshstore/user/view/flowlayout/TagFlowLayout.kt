package com.lorlara.freshstore.user.view.flowlayout

import android.content.Context
import android.util.AttributeSet

/**
 * A FlowLayout of tags from a TagAdapter that the user selects by tapping (a selected tag's view
 * has isSelected set). Tapping a selected tag unselects it unless that would go below the minimum
 * count; tapping another tag at the maximum count moves a single selection to it, or is ignored
 * when more than one may be selected. Every change is reported to the select listener.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    fun interface OnSelectListener {
        fun onSelected(selectPosSet: Set<Int>)
    }

    private var minSelect = 0

    /**
     * -1: no maximum.
     */
    private var maxSelect = -1

    private val selected = LinkedHashSet<Int>()

    private var onSelectListener: OnSelectListener? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field?.onDataChanged = null
            field = value
            value?.onDataChanged = { changeAdapter() }
            changeAdapter()
        }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }

    /**
     * The fewest tags that must stay selected.
     */
    fun setMixSelectCount(count: Int) {
        minSelect = count
    }

    fun setMaxSelectCount(count: Int) {
        maxSelect = count
    }

    private fun changeAdapter() {
        removeAllViews()
        selected.clear()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val view = adapter.createView(this, i)
            view.isSelected = i in adapter.preCheckedList
            if (view.isSelected) selected.add(i)
            view.setOnClickListener { onTagClick(i) }
            addView(view)
        }
    }

    private fun onTagClick(position: Int) {
        if (position in selected) {
            if (selected.size <= minSelect) return
            setChecked(position, false)
        } else if (maxSelect == 1 && selected.size == 1) {
            setChecked(selected.first(), false)
            setChecked(position, true)
        } else if (maxSelect > 0 && selected.size >= maxSelect) {
            return
        } else {
            setChecked(position, true)
        }
        onSelectListener?.onSelected(LinkedHashSet(selected))
    }

    private fun setChecked(position: Int, checked: Boolean) {
        if (checked) selected.add(position) else selected.remove(position)
        getChildAt(position).isSelected = checked
    }
}
