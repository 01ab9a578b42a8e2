/*
 * Lists orders with paging and diff-based updates, and each row holds a nested product list.
 * onItemViewHolderCreated attaches the holder's orderAdapter to the row's rvGoods once and
 * forwards its clicks, while convert fills it with at most two goods per order. The order status
 * picks the status text and which of the four action buttons show, and taps on those buttons reach
 * the host through the child click ids registered in init.
 */
package com.lorlara.freshstore.user.adapter.order

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderList

class OrderAdapter : BaseQuickAdapter<OrderList, OrderViewHolder>(R.layout.item_order),
    LoadMoreModule {

    init {
        setDiffCallback(DiffCallback())
        // Only taps on these four buttons reach the child click listener, and the host tells them
        // apart by view id.
        addChildClickViewIds(
            R.id.tvOrderDelete,
            R.id.tvOrderEvaluate,
            R.id.tvOrderAgain,
            R.id.tvOrderPay
        )
    }

    override fun convert(holder: OrderViewHolder, item: OrderList) {
        // Count and pay price go through format strings. tvGoodsMore is shown only when the order
        // has more than two goods: 3 goods shows it, 2 hides it.
        holder.setText(R.id.tvOrderTime, item.create_time)
            .setText(R.id.tvOrderNumber, context.getString(R.string.order_num_format, item.total_num))
            .setText(R.id.tvOrderPrice, context.getString(R.string.price_format, item.pay_price))
            .setVisible(R.id.tvGoodsMore, item.goods != null && item.goods.size > 2)

        // A recycled holder would otherwise still show the previous order's products when this
        // order has no goods.
        if (item.goods.isNullOrEmpty()) {
            holder.orderAdapter.setNewInstance(null)
        }
        item.goods?.let { goodsList ->
            if (goodsList.isNotEmpty()) {
                holder.orderAdapter.run {
                    // Preview at most the first two goods of the order
                    val goodArray = item.showGoods
                    // showGoods is filled only on the first bind and reused on later binds of the
                    // same item. With 5 goods it gets goods[0] and goods[1]; with 2 goods it gets
                    // both.
                    if (goodArray.isEmpty()) {
                        if (item.goods.size > 2) {
                            goodArray.add(item.goods[0])
                            goodArray.add(item.goods[1])
                        } else {
                            goodArray.addAll(item.goods)
                        }
                    }
                    setNewInstance(goodArray)
                }
            }
        }

        // Status 10 shows only pay; 20, 21 and 40 show only reorder; 30 shows evaluate and
        // reorder; 50 shows delete and reorder. Any other status leaves the text and buttons as
        // the recycled holder had them.
        when (item.status) {
            10 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.pending_pay))
                    .setGone(R.id.tvOrderDelete, true)
                    .setGone(R.id.tvOrderEvaluate, true)
                    .setGone(R.id.tvOrderAgain, true)
                    .setVisible(R.id.tvOrderPay, true)
            }
            20 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.prepare_goods))
                    .setGone(R.id.tvOrderDelete, true)
                    .setGone(R.id.tvOrderEvaluate, true)
                    .setVisible(R.id.tvOrderAgain, true)
                    .setGone(R.id.tvOrderPay, true)
            }
            21 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.delivery))
                    .setGone(R.id.tvOrderDelete, true)
                    .setGone(R.id.tvOrderEvaluate, true)
                    .setVisible(R.id.tvOrderAgain, true)
                    .setGone(R.id.tvOrderPay, true)
            }
            30 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.wait_evaluate))
                    .setGone(R.id.tvOrderDelete, true)
                    .setVisible(R.id.tvOrderEvaluate, true)
                    .setVisible(R.id.tvOrderAgain, true)
                    .setGone(R.id.tvOrderPay, true)
            }
            40 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_complete))
                    .setGone(R.id.tvOrderDelete, true)
                    .setGone(R.id.tvOrderEvaluate, true)
                    .setVisible(R.id.tvOrderAgain, true)
                    .setGone(R.id.tvOrderPay, true)
            }
            50 -> {
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_cancel))
                    .setVisible(R.id.tvOrderDelete, true)
                    .setGone(R.id.tvOrderEvaluate, true)
                    .setVisible(R.id.tvOrderAgain, true)
                    .setGone(R.id.tvOrderPay, true)
            }
        }
    }

    /**
     * This runs once per created holder, so the nested list is wired here rather than on every
     * bind.
     */
    override fun onItemViewHolderCreated(viewHolder: OrderViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // A tap on a nested product is reported as a tap on the whole order row, using the
        // holder's adapterPosition read at click time, so the position is current after the list
        // shifts.
        viewHolder.getView<RecyclerView>(R.id.rvGoods).apply {
            viewHolder.orderAdapter.apply {
                // Forward clicks on a nested product to this adapter's item click listener
                setOnItemClickListener { _, view, _ ->
                    this@OrderAdapter.getOnItemClickListener()?.onItemClick(
                        this@OrderAdapter, view, viewHolder.adapterPosition
                    )
                }
                // Inside orderAdapter.apply, "this" is the nested adapter, so rvGoods gets
                // orderAdapter as its adapter.
                adapter = this
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<OrderList>() {

        /**
         * Two rows are the same order when their order_id matches.
         */
        override fun areItemsTheSame(oldItem: OrderList, newItem: OrderList): Boolean =
            oldItem.order_id == newItem.order_id

        /**
         * Only a change in order_no, total_num, status or pay_price rebinds the row; a change in
         * create_time or goods alone does not refresh it.
         */
        override fun areContentsTheSame(oldItem: OrderList, newItem: OrderList): Boolean =
            oldItem.order_no == newItem.order_no && oldItem.total_num == newItem.total_num && oldItem.status == newItem.status && oldItem.order_no == newItem.order_no && oldItem.total_num == newItem.total_num && oldItem.pay_price == newItem.pay_price
    }
}
