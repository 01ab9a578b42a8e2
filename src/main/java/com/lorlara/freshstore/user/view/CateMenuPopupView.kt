/*
 * Shows categories in a five-column grid inside a partial-shadow popup and reports which one was
 * picked. setData fills the adapter, and setIndex marks a preselected item. A tap updates the
 * highlight, passes the position to the registered listener, then dismisses. If no listener is
 * set, taps still move the selection and close the popup. The close icon and a repeated tap both
 * dismiss without notifying.
 */
package com.lorlara.freshstore.user.view

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CateTopAdapter
import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.freshstore.user.utils.DividerItemDecoration
import com.lorlara.freshstore.user.utils.Tools
import com.lxj.xpopup.impl.PartShadowPopupView

class CateMenuPopupView(context: Context) : PartShadowPopupView(context) {
    var mCateMenuPopupView: CateMenuPopupViewListener? = null
    private val mAdapter by lazy { CateTopAdapter(R.layout.item_rv_cate_top) }
    /**
     * Previous selection, kept so its row can be redrawn; -1 means nothing was selected.
     */
    var lastSelectIndex = -1
    var curSelectIndex = -1
    var price = ""
    override fun getImplLayoutId(): Int {
        return R.layout.pop_care_menu
    }

    override fun onCreate() {
        super.onCreate()

        mAdapter.run {
            // curSelectIndex tracks the selected item, from taps here or from setIndex. Tapping the
            // selected item again just closes the popup and does not notify the listener.
            setOnItemClickListener { adapter, view, position ->
                lastSelectIndex = curSelectIndex
                curSelectIndex = position
                if (lastSelectIndex == curSelectIndex) {
                    dismiss()
                    //重复点击的时候进行判断并取消
                    return@setOnItemClickListener
                }

                // Redraw the old and new rows; the -1 check skips the old row on a first pick, for
                // example last -1 and current 3 redraws only row 3.
                if (lastSelectIndex != -1) mAdapter.notifyItemChanged(lastSelectIndex)
                if (curSelectIndex != -1) mAdapter.notifyItemChanged(curSelectIndex)

                // The full notifyDataSetChanged after this redraws every row with the new
                // highlight, covering the two item notifications above.
                mAdapter.selectedPosition = position
                notifyDataSetChanged()
                mCateMenuPopupView?.onCateMenuPopupViewListener(curSelectIndex)
                dismiss()
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        val iv_close = findViewById<ImageView>(R.id.iv_close)

        iv_close.setOnClickListener {
            dismiss()
        }
        // Five columns; the decoration below is also given 5, plus 14dp converted to pixels.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                5,
                Tools.dp2px(14F),
                false
            )
        )
    }


    fun setOnCateMenuPopupViewListener(mOnDialogListener: CateMenuPopupViewListener) {
        this.mCateMenuPopupView = mOnDialogListener
    }

    fun setData(list: MutableList<CateEntity>) {
        // curSelectIndex is not reset here, so an index from an earlier list stays until setIndex
        // is called or the user taps.
        mAdapter.setNewInstance(list)

    }

    /**
     * This moves the highlight and updates curSelectIndex, so the repeat-tap check
     * sees this index.
     */
    fun setIndex(index: Int) {
        // lastSelectIndex is left as it was; the next tap copies curSelectIndex into it before
        // comparing.
        curSelectIndex = index
        mAdapter.selectedPosition = index
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Receives the tapped position; it is not called for repeated taps or for the close icon.
     */
    interface CateMenuPopupViewListener {
        fun onCateMenuPopupViewListener(index: Int)
    }
}
