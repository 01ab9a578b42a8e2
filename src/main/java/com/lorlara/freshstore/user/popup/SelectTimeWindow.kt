/*
 * Shows a two-level picker for an order's receive time: the left list holds OrderReceiveTime
 * entries and the right list holds the entries of whichever left item is selected. Clicks on
 * either list update the shared fields data, text and name. The confirm button passes those three
 * fields to selectTimeWindowListener and closes the popup. setData attaches the adapters only once
 * onViewCreated has filled rv0 and rv1; before that, the safe calls skip the attachment.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.SelectTime2Adapter
import com.lorlara.freshstore.user.adapter.order.SelectTimeAdapter
import com.lorlara.freshstore.user.entity.order.OrderReceiveTime

import razerdp.basepopup.BasePopupWindow

class SelectTimeWindow(context: Context) : BasePopupWindow(context) {

    /**
     * 第一级别菜单
     */
    val mAdapter0: SelectTimeAdapter by lazy { SelectTimeAdapter() }
    var rv0: RecyclerView? = null

    /**
     * 第二级别菜单
     */
    val mAdapter1: SelectTime2Adapter by lazy { SelectTime2Adapter() }
    var rv1: RecyclerView? = null
    var selectTimeWindowListener: SelectTimeWindowListener? = null
    /**
     * The selected first-level item's date; it is sent to the listener as the data argument.
     */
    var data = ""
    /**
     * The name of the selected second-level entry. It resets to the first entry whenever the
     * first-level selection changes.
     */
    var name = ""
    var text = ""
    init { setContentView(createPopupById(R.layout.pop_select_time)) }
    override fun onViewCreated(contentView: View) {
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            selectTimeWindowListener?.onSelectTimeWindowListener(data, name, text)
            dismiss()
        }
        rv0 = contentView.findViewById(R.id.rv_0)
        rv1 = contentView.findViewById(R.id.rv_1)
    }


    fun setOnSelectTimeWindowListener(timeWindowListener: SelectTimeWindowListener) {
        selectTimeWindowListener = timeWindowListener
    }

    fun setData(list: MutableList<OrderReceiveTime>) {

        rv1?.adapter = mAdapter1
        rv0?.adapter = mAdapter0

        // Clicking first-level position 2 takes date and text from item 2, resets the second level
        // to index 0 and sets name to that item's first entry. If that item's list is empty, the
        // data[0] access throws.
        mAdapter0.setOnItemClickListener { _, _, position ->
            data = mAdapter0.data[position].date
            text = mAdapter0.data[position].text
            mAdapter0.index = position
            mAdapter0.notifyDataSetChanged()
            mAdapter1.index = 0
            mAdapter1.setNewInstance(mAdapter0.data[position].list.toMutableList())
            name = mAdapter1.data[0].name
        }

        mAdapter1.setOnItemClickListener { _, _, position ->
            mAdapter1.index = position
            mAdapter1.notifyDataSetChanged()
            name = mAdapter1.data[position].name
        }
        // 默认选中第一项
        mAdapter1.index = 0
        mAdapter0.index = 0
        mAdapter0.setNewInstance(list)
        mAdapter1.setNewInstance(mAdapter0.data[0].list.toMutableList())
        text = mAdapter0.data[0].text
        data = mAdapter0.data[0].date
        name = mAdapter0.data[0].list[0].name
    }

    interface SelectTimeWindowListener {
        fun onSelectTimeWindowListener(data: String, name: String, text: String)
    }


}
