/*
 * Lists entries for evaluation. Each row shows a time, the rider's name and avatar, and a rider
 * evaluation button, and an inner list of goods is inflated into ll_content, each with its own
 * evaluation button. The typed mode decides whether unevaluated entries can still be opened. In
 * mode 1 they turn grey with fixed text and show a toast on tap instead of calling back. Rider
 * buttons call onClickListener with the row position, and goods buttons call onChildClickListener
 * with their Goodscomment.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.Goodscomment
import com.lorlara.freshstore.user.entity.order.PingjiaData
import com.lorlara.library.extension.loadImage

class CommodityListAdapter : BaseQuickAdapter<PingjiaData, BaseViewHolder>(R.layout.item_rv_comment_list),
    LoadMoreModule {
    // 1: unevaluated entries can no longer be evaluated
    private var typed = 0
    /**
     * Button styles are applied only in convert, so rows already on screen keep their old look
     * until they are rebound. Click handlers read typed when the tap happens.
     */
    fun setType(type: Int) {
        typed = type
    }
    /**
     * Both listeners are lateinit, so a tap before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onChildClickListener: (Goodscomment) -> Unit
    lateinit var onClickListener: (Int) -> Unit
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PingjiaData) {
        // is_rider_comment is compared with the string "1". Any other value, including null,
        // counts as not yet evaluated and picks the evaluation label.
        holder.setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_name, item.rider_name)
            .setText(R.id.tv_pingjia,context.getString(if (item.is_rider_comment=="1") R.string.evaluate_visit else R.string.evaluation)
        )
        // In mode 0 every button gets the active background whatever its state. In other modes
        // only evaluated entries do.
        if (typed==0){
            holder.getView<TextView>(R.id.tv_pingjia).setBackgroundResource(R.drawable.bg_circular_btn_a6b620)
        }else{
            if (item.is_rider_comment=="1"){
                holder.getView<TextView>(R.id.tv_pingjia).setBackgroundResource(R.drawable.bg_circular_btn_a6b620)
            }else{
                holder.setText(R.id.tv_pingjia, ("未评价"))
                holder.getView<TextView>(R.id.tv_pingjia).setBackgroundResource(R.drawable.bg_circular_btn_f2f2)
            }
        }
        holder.getView<ImageView>(R.id.iv).loadImage(item.rider_avatar)
        holder.getView<View>(R.id.tv_pingjia).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (item.is_rider_comment=="1"){
                    // layoutPosition is read at click time, so it reflects the row's current place
                    // rather than its place when it was bound.
                    onClickListener(holder.layoutPosition)
                }else{
                    if (typed==1){
                        ToastUtils.show("已超过可评价时间")
                    }else{
                        onClickListener(holder.layoutPosition)
                    }
                }
            }
        })
        val pl = holder.getView<LinearLayout>(R.id.ll_content)
        // Rows are recycled, so goods views from a previous binding are cleared before the inner
        // list is rebuilt.
        pl.removeAllViews()
        for (n in item.goodscomment.indices){
            // One view is inflated for each Goodscomment on every bind. An empty goodscomment
            // leaves ll_content empty.
            val plv = LayoutInflater.from(context).inflate(R.layout.item_ll_comment_list, null)
            plv.findViewById<ImageView>(R.id.iv).loadImage(item.goodscomment[n].image)
            plv.findViewById<TextView>(R.id.tv_goods_name).text = item.goodscomment[n].goods_name
            // Price and quantity are prefixed with ¥ and X as received, with no number formatting.
            plv.findViewById<TextView>(R.id.tv_price).text = ("¥" + item.goodscomment[n].goods_price)
            plv.findViewById<TextView>(R.id.tv_num).text = ("X" + item.goodscomment[n].total_num)
            plv.findViewById<TextView>(R.id.tv_qupj).text = context.getString(if (item.goodscomment[n].is_comment=="1") R.string.evaluate_visit else R.string.evaluation)
            if (typed==0){
                plv.findViewById<TextView>(R.id.tv_qupj).setBackgroundResource(R.drawable.bg_circular_btn_a6b620)
            }else{
                if (item.goodscomment[n].is_comment=="1"){
                    plv.findViewById<TextView>(R.id.tv_qupj).setBackgroundResource(R.drawable.bg_circular_btn_a6b620)
                }else{
                    plv.findViewById<TextView>(R.id.tv_qupj).text   = "未评价"
                    plv.findViewById<TextView>(R.id.tv_qupj).setBackgroundResource(R.drawable.bg_circular_btn_f2f2)
                }
            }
            plv.findViewById<TextView>(R.id.tv_qupj).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Same rule as the rider button: evaluated goods always call back, and
                    // unevaluated goods call back only outside mode 1.
                    if (item.goodscomment[n].is_comment=="1"){
                        onChildClickListener(item.goodscomment[n])
                    }else{
                        if (typed==1){
                            ToastUtils.show("已超过可评价时间")
                        }else{
                            onChildClickListener(item.goodscomment[n])
                        }
                    }
                }
            })
            pl.addView(plv)
        }
    }

}
