package com.lorlara.freshstore.user.view.flowlayout

import android.view.View

/**
 * Supplies the tags of a TagFlowLayout: one view per item, plus the positions to show selected.
 * Changes made after the adapter is set are shown at once.
 */
abstract class TagAdapter<T>(datas: List<T>? = null) {

    private var datas: List<T> = datas ?: emptyList()

    internal val preCheckedList = LinkedHashSet<Int>()

    internal var onDataChanged: (() -> Unit)? = null

    abstract fun getView(parent: FlowLayout, position: Int, t: T?): View

    fun setData(list: List<T>) {
        datas = list
        notifyDataChanged()
    }

    /**
     * Selects these positions (the layout's select listener is not called for them).
     */
    fun setSelectedList(vararg poses: Int) {
        preCheckedList.clear()
        poses.forEach { preCheckedList.add(it) }
        notifyDataChanged()
    }

    fun getCount(): Int = datas.size

    fun getItem(position: Int): T = datas[position]

    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }

    internal fun createView(parent: FlowLayout, position: Int): View =
        getView(parent, position, datas[position])
}
