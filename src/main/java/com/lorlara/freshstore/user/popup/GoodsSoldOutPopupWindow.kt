/*
 * Lists the given ExpireGoods in a RecyclerView inside a popup over a FragmentActivity, with two
 * buttons that close it. Edit always finishes the activity after dismissing, while confirm
 * finishes it only when size is 0. The adapter and list are attached once, at construction, in the
 * second init block.
 */
package com.lorlara.freshstore.user.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.GoodSoldOutPupAdapter
import com.lorlara.freshstore.user.databinding.PopupGoodsSoldOutBinding
import com.lorlara.freshstore.user.entity.order.ExpireGoods
import razerdp.basepopup.BasePopupWindow

class GoodsSoldOutPopupWindow(context: FragmentActivity,val datas:MutableList<ExpireGoods>,val size:Int) : BasePopupWindow(context) {
    val activity: FragmentActivity = context
    var adapter = GoodSoldOutPupAdapter()
    lateinit var recyclerView:RecyclerView
    init { setContentView(createPopupById(R.layout.popup_goods_sold_out)) }
    override fun onViewCreated(contentView: View) {
        PopupGoodsSoldOutBinding.bind(contentView).run{
            tvDetermine.setOnClickListener {
                dismiss()
                // For example, a size of 3 keeps the user on the screen after closing, while a
                // size of 0 leaves it.
                if (size==0)activity.finish()
            }
            tvEdit.setOnClickListener{
                dismiss()
                activity.finish()
            }
        }
        recyclerView= findViewById<RecyclerView>(R.id.rec_popup_sold)
    }

    init {
        // recyclerView is set by onViewCreated, which the setContentView init above runs
        recyclerView.adapter=adapter
        adapter.setNewInstance(datas)
    }
}
