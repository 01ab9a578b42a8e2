/*
 * Renders an order's detail screen as a list of mixed nodes: getItemType maps each node's class to
 * a view type from 0 to 5, and the provider registered under that type inflates its layout and
 * binds the node's fields. Each number returned by getItemType must match one provider's
 * itemViewType, or the row cannot be bound. Clicks on the action and copy buttons inside any row
 * go to the child-click listener the caller sets on this adapter. The providers keep no state of
 * their own apart from a number format and the product provider's nested list adapter.
 */
package com.lorlara.freshstore.user.adapter.order

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.OrderProductListAdapter
import com.lorlara.freshstore.user.entity.order.OrderDeliveryMan
import com.lorlara.freshstore.user.entity.order.OrderDetailInfo
import com.lorlara.freshstore.user.entity.order.OrderPendingPay
import com.lorlara.freshstore.user.entity.order.OrderPickInfo
import com.lorlara.freshstore.user.entity.order.OrderProductInfo
import com.lorlara.freshstore.user.entity.order.OrderStatus
import java.text.DecimalFormat

class OrderDetailAdapter : BaseNodeAdapter() {

    init {
        // Providers are keyed by the itemViewType each declares, so the order they are added here
        // does not decide which one binds a node.
        addNodeProvider(OrderPendingPayProvider())
        addNodeProvider(OrderStatusProvider())
        addNodeProvider(OrderProductProvider())
        addNodeProvider(PickAddressProvider())
        addNodeProvider(DeliveryManProvider())
        addNodeProvider(OrderInfoProvider())
        // These ids sit in different row layouts; registering them all here lets one child-click
        // listener handle every row and tell the buttons apart by view id.
        addChildClickViewIds(
            R.id.tvOrderCancel,
            R.id.tvCustomerService,
            R.id.tvOrderPay,
            R.id.tvOrderEvaluate,
            R.id.tvOrderBuyAgain,
            R.id.tvCopy,
            R.id.tvCustomerRider
        )
    }

    /**
     * Picks the view type from the node's runtime class. Any other node falls back to 0, so it is
     * bound by the pending-pay provider, whose convert skips non-OrderPendingPay items and leaves
     * that row unfilled.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is OrderPendingPay -> 0
            is OrderStatus -> 1
            is OrderProductInfo -> 2
            is OrderPickInfo -> 3
            is OrderDeliveryMan -> 4
            is OrderDetailInfo -> 5
            else -> 0
        }
    }

    private class OrderPendingPayProvider : BaseNodeProvider() {

        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.item_order_pending_pay

        /**
         * Pads each part to at least two digits, so a single-digit value such as 5 prints as "05".
         */
        private val format = DecimalFormat("00")

        /**
         * Splits surplus_time into its quotient and remainder by 60 and fills both into
         * countdown_format. For example, 125 gives "02" and "05".
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            if (item is OrderPendingPay) {
                helper.setText(
                    R.id.tvCountdown,
                    context.getString(
                        R.string.countdown_format,
                        format.format(item.surplus_time / 60),
                        format.format(item.surplus_time % 60)
                    )
                )
            }
        }
    }

    private class OrderStatusProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 1
        override val layoutId: Int
            get() = R.layout.item_order_status

        /**
         * Each status branch sets the headline, the hint and which action buttons show.
         * setGone(id, false) shows a view and setGone(id, true) hides it. A status not listed
         * below changes nothing, so a recycled row keeps whatever it showed last.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            if (item is OrderStatus) {
                when (item.status) {
                    20 -> {
                        helper.setText(
                            R.id.tvCountdownStr,
                            "备货中"
                        )
                            .setText(
                                R.id.tvHint,
                                if (item.expected_service_time == "0") {
                                    // The hint falls back to service_time only when
                                    // expected_service_time is exactly the string "0". A
                                    // service_time containing the given literal goes through
                                    // prepare_format, and any other value is placed in a fixed
                                    // sentence. Otherwise, expected_service_time goes into a
                                    // different fixed sentence.
                                    if (item.service_time!!.contains(
                                            "尽快"
                                        )
                                    ) context.getString(
                                        R.string.prepare_format,
                                        item.service_time!!
                                    ) else "预计${item.service_time}送达，请耐心等待"
                                } else "预计${item.expected_service_time}分钟送达，请耐心等待"
                            )
                            .setGone(R.id.tvHint, false)
                            .setGone(R.id.tvOrderCancel, false)
                            .setGone(R.id.tvOrderEvaluate, true)
                            .setGone(R.id.tvOrderBuyAgain, false)
                            .setGone(R.id.tvCustomerService, false)
                            .setGone(R.id.tvCustomerRider, true)
                    }
                    // Status 21 is the only branch that shows the rider button, and it hides
                    // cancel; status 20 is the only one that shows cancel.
                    21 -> {
                        helper.setText(
                            R.id.tvHint, context.getString(
                                R.string.delivery_format,
                                item.service_time
                            )
                        )
                            .setText(
                                R.id.tvCountdownStr,
                                "配送中"
                            )
                            .setGone(R.id.tvHint, false)
                            .setGone(R.id.tvOrderCancel, true)
                            .setGone(R.id.tvOrderEvaluate, true)
                            .setGone(R.id.tvOrderBuyAgain, false)
                            .setGone(R.id.tvCustomerService, false)
                            .setGone(R.id.tvCustomerRider, false)
                    }
                    // Statuses 30 and 40 bind the same way. The evaluate button is shown, and its
                    // label is one literal when is_comment equals "1" and another for any other
                    // value, including null.
                    30 -> {
                        helper.setText(R.id.tvCountdownStr, context.getString(R.string.order_complete))
                            .setVisible(R.id.tvHint, true)
                            .setGone(R.id.tvOrderCancel, true)
                            .setGone(R.id.tvOrderEvaluate, false)
                            .setGone(R.id.tvOrderBuyAgain, false)
                            .setGone(R.id.tvCustomerService, false)
                            .setGone(R.id.tvCustomerRider, true)
                            .setText(
                                R.id.tvHint,
                                context.getString(R.string.order_complete_hint)
                            )
                            .setText(
                                R.id.tvOrderEvaluate,
                                if (item.is_comment == "1") "查看评价" else "去评价"
                            )
                    }
                    40 -> {
                        helper.setText(R.id.tvCountdownStr, context.getString(R.string.order_complete))
                            .setVisible(R.id.tvHint, true)
                            .setGone(R.id.tvOrderCancel, true)
                            .setGone(R.id.tvOrderEvaluate, false)
                            .setGone(R.id.tvOrderBuyAgain, false)
                            .setGone(R.id.tvCustomerService, false)
                            .setGone(R.id.tvCustomerRider, true)
                            .setText(
                                R.id.tvHint,
                                context.getString(R.string.order_complete_hint)
                            )
                            .setText(
                                R.id.tvOrderEvaluate,
                                if (item.is_comment == "1") "查看评价" else "去评价"
                            )
                    }
                    // Status 50 hides both cancel and evaluate, and uses the order_cancel string
                    // for both the headline and the hint.
                    50 -> {
                        helper.setText(
                            R.id.tvCountdownStr,
                            context.getString(R.string.order_cancel)
                        )
                            .setVisible(R.id.tvHint, true)
                            .setGone(R.id.tvOrderCancel, true)
                            .setGone(R.id.tvOrderEvaluate, true)
                            .setGone(R.id.tvOrderBuyAgain, false)
                            .setGone(R.id.tvCustomerService, false)
                            .setGone(R.id.tvCustomerRider, true)
                            .setText(
                                R.id.tvHint,
                                context.getString(R.string.order_cancel)
                            )
                    }
                }
            }
        }
    }

    private class OrderProductProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 2
        override val layoutId: Int
            get() = R.layout.item_order_product_info

        /**
         * Runs once per created holder, before any convert, and attaches the provider's single
         * productAdapter. Every product row from this provider therefore shares one list adapter,
         * whose data convert replaces.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            viewHolder.getView<RecyclerView>(R.id.rvOrderProducts).adapter =
                productAdapter
        }

        /**
         * Initialised when the provider is constructed, so it already exists when
         * onViewHolderCreated reads it, even though it is declared below that method.
         */
        private val productAdapter = OrderProductListAdapter()

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            if (item is OrderProductInfo) {
                // The count and three amounts each use their own format resource; freight and
                // discount go through separate positive and negative formats.
                helper.setText(
                    R.id.tvCount,
                    context.getString(R.string.order_count_format, item.total_num)
                )
                    .setText(
                        R.id.tvTotalPrice,
                        context.getString(R.string.price_format, item.total_price)
                    )
                    .setText(
                        R.id.tvOrderFright,
                        context.getString(R.string.positive_format, item.express_price)
                    )
                    .setText(
                        R.id.tvOrderDiscount,
                        context.getString(R.string.negative_format, item.coupon_money)
                    )
                // toMutableList copies goods, so later changes to item.goods do not reach the
                // nested adapter. A null goods passes null.
                productAdapter.setNewInstance(item.goods?.toMutableList())
            }
        }
    }

    private class PickAddressProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 3
        override val layoutId: Int
            get() = R.layout.item_order_pick_info

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            if (item is OrderPickInfo) {
                // The address fields are read with safe calls, so a null address passes null name
                // and phone into the consignee format and sets null address text.
                helper.setText(R.id.tvExpectedTime, item.service_time)
                    .setText(
                        R.id.tvConsigneeName, context.getString(
                            R.string.order_consignee_format,
                            item.address?.name,
                            item.address?.phone
                        )
                    )
                    .setText(R.id.tvConsigneeAddress, item.address?.address)
            }
        }

    }

    private class DeliveryManProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 4
        override val layoutId: Int
            get() = R.layout.item_order_delivery2

        override fun convert(helper: BaseViewHolder, item: BaseNode) {

        }
    }

    private class OrderInfoProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 5
        override val layoutId: Int
            get() = R.layout.item_order_detail_info

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // The pay-type row hides when pay_type is null or 0. Values 10, 20 and 30 map to three
            // payment-name strings, and any other value sets null text. The pay-time row hides
            // when pay_time is null or blank.
            if (item is OrderDetailInfo) {
                helper.setText(R.id.tvOrderNo, item.order_no)
                    .setText(R.id.tvOrderTime, item.create_time)
                    .setGone(R.id.viewPayType, item.pay_type == null || item.pay_type == 0)
                    .setText(
                        R.id.tvPayType, when (item.pay_type) {
                            10 -> context.getString(R.string.we_chat_pay)
                            20 -> context.getString(R.string.ali_pay)
                            30 -> context.getString(R.string.commission_pay)
                            else -> null

                        }
                    )
                    .setGone(R.id.viewPayTime, item.pay_time.isNullOrBlank())
                    .setText(R.id.tvPayTime, item.pay_time)
            }
        }
    }

}
