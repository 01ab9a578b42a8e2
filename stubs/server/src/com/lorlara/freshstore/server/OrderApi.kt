// Part of the stand-in for the shop's HTTP API (see ShopServer.kt): cart, order preview and
// submit, payment, the order's life (status 10 unpaid, 20 packing, 21 on the way, 30 delivered,
// 40 evaluated, 50 cancelled) and evaluations.
package com.lorlara.freshstore.server

import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.Calendar
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val json = com.google.gson.GsonBuilder().disableHtmlEscaping().create()
private val signKey = SecretKeySpec(java.util.UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
private fun sign(s: String) = Mac.getInstance("HmacSHA256").apply { init(signKey) }.doFinal(s.toByteArray())

/** What the app hands to the WeChat (10, a JSON text of PaymentParams) or Alipay (20, an order string) SDK. */
fun Shop.payment(type: Int, no: String, amount: BigDecimal, subject: String): String {
    val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
    val secs = (System.currentTimeMillis() / 1000).toString()
    return if (type == 10) {
        val p = sortedMapOf("appid" to (seed.wechat["appid"] ?: ""), "partnerid" to (seed.wechat["partnerid"] ?: ""),
            "prepayid" to "wx" + nonce.take(28), "package" to "Sign=WXPay", "noncestr" to nonce, "timestamp" to secs)
        // WeChat's app payment expects a prepayid returned by its unified-order call and a sign
        // made from the sorted fields plus the merchant's API key. This stub makes up the prepayid
        // from the nonce. It signs with HMAC-SHA256 under a key drawn at random on each start,
        // over the fields plus out_trade_no and total_fee. It keeps only the first 32 hex
        // characters, so WeChat could not verify the result.
        p["sign"] = sign(p.entries.joinToString("&") + "&out_trade_no=$no&total_fee=${money(amount)}").joinToString("") { "%02X".format(it) }.take(32)
        json.toJson(p)
    } else {
        val p = sortedMapOf("app_id" to (seed.alipay["app_id"] ?: ""), "charset" to "utf-8", "method" to "alipay.trade.app.pay",
            "sign_type" to "RSA2", "timestamp" to time(System.currentTimeMillis()), "version" to "1.0",
            "biz_content" to json.toJson(linkedMapOf("out_trade_no" to no, "total_amount" to money(amount), "subject" to subject,
                "product_code" to "QUICK_MSECURITY_PAY")))
        // Alipay reads sign_type RSA2 as an RSA signature with SHA-256 made with the merchant's
        // private key. Here the sign is instead a Base64 HMAC-SHA256 under the per-run random key,
        // over the sorted fields with their values not yet URL-encoded, so Alipay could not verify
        // it.
        p["sign"] = java.util.Base64.getEncoder().encodeToString(sign(p.entries.joinToString("&")))
        p.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
    }
}

// ---- cart
private fun Shop.batchOf(g: Goods, id: String) = g.batch.find { it.id == id }
private fun Shop.available(g: Goods, l: CartLine) = batchOf(g, l.batchId)?.stock ?: stock(g)
private fun Shop.linePrice(u: User, l: CartLine) = goods(l.goodsId).let { priceOf(it, batchOf(it, l.batchId), l.newbie, u) }

private fun Shop.cartView(u: User, l: CartLine): Map<String, Any?> {
    val g = goods(l.goodsId); val b = batchOf(g, l.batchId)
    return linkedMapOf("cart_id" to l.id, "goods_id" to g.id, "goods_name" to g.name, "image" to "@/img/g${g.id}.png",
        "tag_value" to when (g.tag_type) { 1 -> l.tag; 2 -> l.batchId; else -> "" }, "start_time" to (b?.start_time ?: ""),
        "goods_batch_id" to l.batchId, "tag_type" to g.tag_type.toString(), "goods_price" to money(linePrice(u, l)),
        "goods_num" to l.num, "stock_num" to available(g, l), "selected" to l.selected, "limit_num" to limitOf(g))
}

/** Selected lines that can be bought: what the cart's totals, the preview and submit count. */
private fun Shop.payable(u: User) = u.cart.filter { it.selected && available(goods(it.goodsId), it) >= it.num }

fun Shop.cartList(r: Req): Any {
    val u = user(r)
    val sel = payable(u)
    return linkedMapOf("goods_list" to u.cart.map { cartView(u, it) }, "total_num" to sel.size,
        "total_price" to money(sel.fold(BigDecimal.ZERO) { s, l -> s + linePrice(u, l) * BigDecimal(l.num) }))
}

fun Shop.cartTotal(r: Req): Any {
    val u = userOrNull(r) ?: return mapOf("total_num" to "0", "total_price" to "0.00")
    return mapOf("total_num" to u.cart.sumOf { it.num }.toString(),
        "total_price" to money(payable(u).fold(BigDecimal.ZERO) { s, l -> s + linePrice(u, l) * BigDecimal(l.num) }))
}

/** Sets the line's quantity to [num]; 0 removes it. */
private fun Shop.setQuantity(u: User, g: Goods, batchId: String, tag: String, newbie: Boolean, line: CartLine?, num: Int) {
    if (num <= 0) { line?.let { u.cart.remove(it) }; return }
    if (num > (batchOf(g, batchId)?.stock ?: stock(g))) fail("库存不足")
    val limit = if (newbie) 1 else limitOf(g)
    if (limit > 0 && u.cart.filter { it.goodsId == g.id && it !== line }.sumOf { it.num } + num > limit) fail("该商品限购${limit}份")
    if (line == null) u.cart += CartLine(nextId(), g.id, num, batchId, tag, newbie) else line.num = num
}

/** type 1 adds one, any other type takes one away (the number view's operation); goods_num, if sent, sets the quantity. */
fun Shop.cartAdd(r: Req): Any? {
    val u = user(r)
    val g = goods(r.need("goods_id"))
    val adding = r.int("type", 1) == 1 || r.str("goods_num") != null
    val batch = if (g.tag_type == 2) r.str("goods_batch_id")?.let { batchOf(g, it) } else null
    val tag = if (g.tag_type == 1) r.str("tag_select")?.takeIf { it == g.tag_select_1 || it == g.tag_select_2 } else ""
    val line = if (if (g.tag_type == 2) batch == null else tag == null) { // no choice sent: only a removal can go on, from the latest line
        if (adding) fail(if (g.tag_type == 1) "请选择备注" else "请选择批次")
        u.cart.lastOrNull { it.goodsId == g.id }
    } else u.cart.find { it.goodsId == g.id && it.batchId == (batch?.id ?: "") && it.tag == (tag ?: "") }
    if (!adding && line == null) fail("购物车中没有该商品")
    val newbie = r.int("is_newbie", 0) == 1
    if (newbie && (!g.newbie || !u.newcomer)) fail("仅限新人购买")
    val num = r.str("goods_num")?.toIntOrNull() ?: ((line?.num ?: 0) + if (adding) 1 else -1)
    setQuantity(u, g, line?.batchId ?: batch?.id ?: "", line?.tag ?: tag ?: "", newbie || line?.newbie == true, line, num)
    return null
}

fun Shop.cartChangeNum(r: Req): Any? {
    val u = user(r)
    val l = u.cart.find { it.id == r.need("cart_id") } ?: fail("购物车商品不存在")
    setQuantity(u, goods(l.goodsId), l.batchId, l.tag, l.newbie, l, r.int("goods_num", l.num))
    return null
}

private fun ids(r: Req, k: String) = r.str(k)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

fun Shop.cartSelected(r: Req): Any? {
    val u = user(r)
    val ids = ids(r, "cart_id")
    u.cart.filter { ids.isEmpty() || it.id in ids }.forEach { it.selected = r.int("is_selected", 1) == 1 }
    return null
}

fun Shop.cartDelete(r: Req): Any? {
    val u = user(r)
    val ids = ids(r, "cart_ids")
    u.cart.removeIf { ids.isEmpty() || it.id in ids }
    return null
}

// ---- preview and submit
private fun Shop.serviceTimes(): List<Map<String, Any>> {
    val c = Calendar.getInstance()
    val hour = c.get(Calendar.HOUR_OF_DAY)
    val days = (0..1).map { d ->
        val day = Calendar.getInstance().apply { add(Calendar.DATE, d) }
        val slots = ((if (d == 0) (hour + 1).coerceAtLeast(8) else 8) until 21).map { "%02d:00-%02d:00".format(it, it + 1) }
        val list = (if (d == 0 && hour in 8..20) listOf("尽快送达") else emptyList()) + slots
        mapOf("date" to "%tF".format(day), "text" to if (d == 0) "今天" else "明天", "list" to list.map { mapOf("name" to it) })
    }
    return days.filter { (it["list"] as List<*>).isNotEmpty() }
}

private fun Shop.fees(total: BigDecimal): Pair<BigDecimal, BigDecimal> {
    val fee = if (total.signum() > 0) BigDecimal(seed.express["price"] ?: "0") else BigDecimal.ZERO
    return fee to (if (total >= BigDecimal(seed.express["free_over"] ?: "0")) fee else BigDecimal.ZERO)
}

private fun coords(a: Map<String, Any?>) = (a["latitude"]?.toString()?.toDoubleOrNull() to a["longitude"]?.toString()?.toDoubleOrNull())
private fun Shop.inRange(a: Map<String, Any?>) = coords(a).let { (lat, lng) -> lat == null || lng == null || storeAt(lat, lng) != null }

private fun lineView(g: Goods, b: Batch?, tag: String, num: Int, price: BigDecimal) = linkedMapOf(
    "goods_id" to g.id, "tag_type" to g.tag_type.toString(), "tag_value" to tag, "goods_batch_id" to (b?.id ?: ""),
    "discount_text" to g.discount_text, "goods_name" to g.name, "image" to "@/img/g${g.id}.png", "goods_price" to money(price),
    "total_num" to num, "total_price" to money(price * BigDecimal(num)), "is_exchange" to "0", "is_refund" to "0",
    "start_time" to (b?.start_time ?: ""), "pay_price" to money(price * BigDecimal(num)))

fun Shop.preview(r: Req): Any {
    val u = user(r)
    val sel = u.cart.filter { it.selected }.ifEmpty { fail("请选择结算商品") }
    val ok = payable(u); val gone = sel - ok.toSet()
    val address = r.str("address_id")?.let { id -> u.addresses.find { it["address_id"] == id } ?: fail("地址不存在") }
        ?: u.addresses.find { it["is_default"] == 1 } ?: u.addresses.firstOrNull()
    val total = ok.fold(BigDecimal.ZERO) { s, l -> s + linePrice(u, l) * BigDecimal(l.num) }
    val (fee, freed) = fees(total)
    val error = when {
        ok.isEmpty() -> "所选商品已售罄"
        address == null -> "请添加收货地址"
        !inRange(address) -> "收货地址不在配送范围内"
        else -> null
    }
    return linkedMapOf(
        "goods_list" to ok.map { l -> goods(l.goodsId).let { lineView(it, batchOf(it, l.batchId), l.tag, l.num, linePrice(u, l)) } },
        "expire_goods_list" to gone.map { l -> goods(l.goodsId).let { g -> val p = linePrice(u, l)
            linkedMapOf("discount_text" to g.discount_text, "goods_id" to g.id, "goods_name" to g.name, "goods_price" to money(p),
                "image" to "@/img/g${g.id}.png", "pay_price" to money(p * BigDecimal(l.num)), "total_num" to l.num.toString(),
                "total_price" to money(p * BigDecimal(l.num))) } },
        "order_total_num" to ok.sumOf { it.num }, "order_total_price" to money(total), "order_pay_price" to money(total + fee - freed),
        "express_price" to money(fee), "reduce_express_price" to money(freed),
        "address" to address?.let { mapOf("address_id" to it["address_id"], "name" to it["name"], "phone" to it["phone"], "full_address" to it["full_address"]) },
        "service_time" to serviceTimes(),
        "coupon_list" to u.coupons.filter { couponStatus(it) == 0 && BigDecimal(it.def.min) <= total }.map {
            mapOf("user_coupon_id" to it.id, "name" to it.def.name, "reduce_price" to it.def.reduce, "min_price" to it.def.min,
                "valid_period" to "有效期至" + time(it.expires).take(16))
        },
        "has_error" to (address != null && !inRange(address)), "error_msg" to error,
    ).also { it["coupon_num"] = (it["coupon_list"] as List<*>).size }
}

fun Shop.submit(r: Req): Any {
    val u = user(r)
    val sel = u.cart.filter { it.selected }.ifEmpty { fail("请添加购买商品") }
    sel.forEach { if (available(goods(it.goodsId), it) < it.num) fail("${goods(it.goodsId).name}库存不足") }
    val address = u.addresses.find { it["address_id"] == r.str("address_id") } ?: fail("请选择收货地址")
    if (!inRange(address)) fail("收货地址不在配送范围内")
    val store = coords(address).let { (lat, lng) -> if (lat != null && lng != null) storeAt(lat, lng) else null }
        ?: seed.stores.find { it.id == r.headers.getFirst("StoreId") } ?: seed.stores.first()
    val date = r.need("service_date"); val slot = r.need("service_time")
    val lines = sel.map { l -> goods(l.goodsId).let { g -> val b = batchOf(g, l.batchId)
        OrderLine(g, b, l.tag, l.num, priceOf(g, b, l.newbie, u), if (b == null) flash(g) else null) } }
    val total = lines.fold(BigDecimal.ZERO) { s, l -> s + l.total }
    val (fee, freed) = fees(total)
    val coupon = r.str("user_coupon_id")?.takeIf { it != "0" }?.let { id ->
        (u.coupons.find { it.id == id && couponStatus(it) == 0 } ?: fail("优惠券不可用")).also { if (total < BigDecimal(it.def.min)) fail("未满足优惠券使用条件") }
    }
    val off = coupon?.let { BigDecimal(it.def.reduce) } ?: BigDecimal.ZERO
    val pay = (total + fee - freed - off).max(BigDecimal("0.01"))
    lines.forEach { l -> if (l.batch != null) l.batch.stock -= l.num else l.goods.stock -= l.num; l.flash?.let { it.stock -= l.num } }
    coupon?.used = true
    val no = time(System.currentTimeMillis()).filter { it.isDigit() } + nextId()
    val o = Order(nextId(), no, store.id, lines, LinkedHashMap(address), if (slot.contains("尽快")) slot else "$date $slot",
        r.str("buyer_remark") ?: "", total, fee - freed, off, pay, coupon)
    u.orders += o
    u.cart.removeAll(sel.toSet())
    message(u, "order", "订单已提交", "订单${o.no}已提交，请在${timing("pay_seconds", 900) / 60000}分钟内完成支付", mapOf("order_id" to o.id))
    return linkedMapOf("order_id" to o.id, "order_no" to o.no, "total_price" to money(total), "pay_price" to money(pay),
        "surplus_time" to surplus(o).toString())
}

private fun Shop.surplus(o: Order) = if (o.status != 10) 0L else ((o.created + timing("pay_seconds", 900) - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

// ---- payment
fun Shop.goPay(r: Req): Any {
    val o = order(user(r), r.need("order_id"))
    if (o.status != 10) fail("订单已支付或已取消")
    return linkedMapOf("order_id" to o.id, "order_no" to o.no, "total_price" to money(o.total), "pay_price" to money(o.pay), "surplus_time" to surplus(o).toInt())
}

fun Shop.pay(r: Req): Any {
    val u = user(r)
    val o = order(u, r.need("order_id"))
    if (o.status != 10) fail("订单已支付或已取消")
    val type = r.int("pay_type", 0)
    val payment = when (type) {
        30 -> {
            if (u.money < o.pay) fail("余额不足")
            moveMoney(u, o.pay.negate(), "订单${o.no}支付")
            o.status = 20; o.paidAt = System.currentTimeMillis(); o.payType = 30
            o.lines.forEach { it.goods.sales += it.num }
            u.newcomer = false
            message(u, "order", "支付成功", "订单${o.no}已支付${money(o.pay)}元，正在为您备货", mapOf("order_id" to o.id))
            null
        }
        10, 20 -> payment(type, o.no, o.pay, "FreshStore订单${o.no}").also { o.payType = type } // stays unpaid: no payment notice ever comes
        else -> fail("请选择支付方式")
    }
    return linkedMapOf("payment" to payment, "pay_type" to type, "order_id" to o.id)
}

// ---- orders
private fun Shop.orderGoods(o: Order) = o.lines.map { lineView(it.goods, it.batch, it.tag, it.num, it.price) }

fun Shop.orderList(r: Req): Any {
    // The app's order tabs: 0 all, 1 awaiting payment, 2 awaiting receipt (being packed or on the way).
    val status = mapOf(1 to setOf(10), 2 to setOf(20, 21))[r.int("type", 0)]
    return user(r).orders.filter { !it.deleted && (status == null || it.status in status) }.reversed().page(r).map { o ->
        linkedMapOf("order_id" to o.id, "order_no" to o.no, "pay_price" to money(o.pay), "total_num" to o.lines.sumOf { it.num },
            "create_time" to time(o.created), "status" to o.status, "goods" to orderGoods(o))
    }
}

private fun Shop.minutesLeft(o: Order) =
    ((o.paidAt + timing("prepare_seconds", 120) + timing("deliver_seconds", 600) - System.currentTimeMillis()) / 60000 + 1).coerceAtLeast(1)

fun Shop.orderDetail(r: Req): Any {
    val o = order(user(r), r.need("order_id"))
    return linkedMapOf(
        "order_id" to o.id, "order_no" to o.no, "total_price" to money(o.total), "express_price" to money(o.express),
        "coupon_money" to money(o.couponMoney), "pay_price" to money(o.pay), "total_num" to o.lines.sumOf { it.num },
        "pay_type" to o.payType, "create_time" to time(o.created), "pay_time" to if (o.paidAt > 0) time(o.paidAt) else "",
        "receipt_time" to if (o.receivedAt > 0) time(o.receivedAt) else "", "buyer_remark" to o.remark, "service_time" to o.serviceTime,
        "surplus_time" to surplus(o), "expected_service_time" to if (o.status == 21) minutesLeft(o).toString() else "0",
        "rider_name" to o.rider?.get("name"), "rider_phone" to o.rider?.get("phone"), "is_comment" to if (o.status == 40) "1" else "0",
        "status" to o.status, "goods" to orderGoods(o), "address" to o.address,
    )
}

fun Shop.cancel(r: Req): Any? {
    val u = user(r)
    val o = order(u, r.need("order_id"))
    if (o.status != 10 && o.status != 20) fail("订单当前状态不可取消")
    closeOrder(u, o, "已取消（${r.str("reason") ?: "用户取消"}）")
    return null
}

fun Shop.delete(r: Req): Any? {
    val o = order(user(r), r.need("order_id"))
    if (o.status < 30) fail("订单当前状态不可删除")
    o.deleted = true
    return null
}

fun Shop.buyAgain(r: Req): Any? {
    val u = user(r)
    val o = order(u, r.need("order_id"))
    var added = 0
    o.lines.forEach { l ->
        val line = u.cart.find { it.goodsId == l.goods.id && it.batchId == (l.batch?.id ?: "") && it.tag == l.tag }
        val want = ((line?.num ?: 0) + l.num).coerceAtMost(l.batch?.stock ?: stock(l.goods))
            .let { n -> limitOf(l.goods).takeIf { it > 0 }?.let { n.coerceAtMost(it) } ?: n }
        if (want > (line?.num ?: 0)) {
            setQuantity(u, l.goods, l.batch?.id ?: "", l.tag, false, line, want); added++
            u.cart.find { it.goodsId == l.goods.id && it.batchId == (l.batch?.id ?: "") && it.tag == l.tag }?.selected = true
        }
    }
    if (added == 0) fail("商品已售罄")
    return null
}

fun Shop.delivery(r: Req): Any {
    val o = order(user(r), r.need("order_id"))
    if (o.status != 21 && o.status != 30) fail("订单未在配送中")
    val s = seed.stores.find { it.id == o.storeId } ?: seed.stores.first()
    val (lat, lng) = coords(o.address).let { (a, b) -> (a ?: s.lat) to (b ?: s.lng) }
    val f = ((System.currentTimeMillis() - o.paidAt - timing("prepare_seconds", 120)).toDouble() / timing("deliver_seconds", 600)).coerceIn(0.0, 1.0)
        .let { if (o.status == 30) 1.0 else it }
    return linkedMapOf("avatar" to o.rider?.get("avatar"), "expected_service_time" to minutesLeft(o).toString(), "order_id" to o.id,
        "rider_lat" to s.lat + (lat - s.lat) * f, "rider_lng" to s.lng + (lng - s.lng) * f, "rider_name" to o.rider?.get("name"),
        "rider_phone" to o.rider?.get("phone"), "status" to o.status, "user_lat" to lat, "user_lng" to lng)
}

// ---- evaluations
private fun Shop.delivered(u: User, id: String?) = order(u, id).also { if (it.status != 30 && it.status != 40) fail("订单尚未送达，暂不能评价") }

fun Shop.commentGoods(r: Req): Any {
    val o = delivered(user(r), r.need("order_id"))
    return o.lines.distinctBy { it.goods.id }.filter { r.str("goods_id").let { g -> g == null || g == it.goods.id } }.map {
        linkedMapOf("order_id" to o.id, "goods_id" to it.goods.id, "goods_name" to it.goods.name, "image" to "@/img/g${it.goods.id}.png",
            "is_comment" to o.comments.containsKey(it.goods.id))
    }
}

fun Shop.submitComment(r: Req): Any? {
    val u = user(r)
    val list = JsonParser.parseString(r.need("comment")).asJsonArray.map { it.asJsonObject }.ifEmpty { fail("请填写评价") }
    list.forEach { c ->
        fun s(k: String) = c.get(k)?.takeIf { !it.isJsonNull }?.asString
        val o = delivered(u, s("order_id"))
        val g = o.lines.find { it.goods.id == s("goods_id") }?.goods ?: fail("订单中没有该商品")
        if (o.comments.containsKey(g.id)) fail("${g.name}已评价")
        val stored = linkedMapOf("goods_id" to g.id, "order_id" to o.id, "nickname" to u.nickname, "avatar" to u.avatar,
            "score" to (s("score")?.toFloatOrNull() ?: 5f).coerceIn(0f, 5f), "content" to (s("content") ?: ""),
            "images" to (s("images") ?: "").split(',').filter { it.isNotBlank() }.map { it.replace(r.base + "/", "@/") },
            "create_time" to time(System.currentTimeMillis()))
        o.comments[g.id] = stored
        goodsComments += stored
        if (o.lines.all { o.comments.containsKey(it.goods.id) }) o.status = 40
    }
    return null
}

fun Shop.commentDetail(r: Req): Any {
    val o = order(user(r), r.need("order_id"))
    val c = o.comments[r.str("goods_id") ?: o.comments.keys.firstOrNull()] ?: fail("暂无评价")
    val g = goods(c["goods_id"] as String)
    return linkedMapOf("comment" to c + ("score" to c["score"].toString()), "goods" to mapOf("goods_id" to g.id, "goods_name" to g.name, "image" to "@/img/g${g.id}.png"))
}

fun Shop.commentList(r: Req): Any {
    val done = r.int("type", 0) == 1 // 已评价 once both the goods and the rider are rated; till then 待评价
    return user(r).orders.filter { !it.deleted && it.status in 30..40 && (it.status == 40 && it.riderComment != null) == done }.reversed().page(r).map { o ->
        linkedMapOf("create_time" to time(o.created), "order_id" to o.id, "receive_time" to time(o.receivedAt),
            "goodscomment" to o.lines.distinctBy { it.goods.id }.map { l ->
                mapOf("goods_id" to l.goods.id, "goods_name" to l.goods.name, "goods_price" to money(l.price), "image" to "@/img/g${l.goods.id}.png",
                    "is_comment" to if (o.comments.containsKey(l.goods.id)) "1" else "0", "order_id" to o.id, "total_num" to l.num.toString())
            },
            "is_rider_comment" to if (o.riderComment != null) "1" else "0", "rider_avatar" to (o.rider?.get("avatar") ?: ""),
            "rider_name" to (o.rider?.get("name") ?: ""), "rider_order_id" to o.id, "rider_status" to mapOf("text" to "已送达", "value" to "1"))
    }
}

fun Shop.riderComment(r: Req) = order(user(r), r.need("order_id")).riderComment ?: fail("暂无评价")

fun Shop.submitRiderComment(r: Req): Any? {
    val u = user(r)
    val o = delivered(u, r.need("order_id"))
    if (o.riderComment != null) fail("已评价过骑手")
    val now = time(System.currentTimeMillis())
    val riderId = o.rider?.get("phone") ?: ""
    o.riderComment = linkedMapOf("avatar" to u.avatar, "comment_id" to nextId(), "content" to (r.str("content") ?: ""), "create_time" to now,
        "images" to "", "nickname" to u.nickname, "order_id" to o.id, "rider" to mapOf("avatar" to (o.rider?.get("avatar") ?: ""), "id" to riderId),
        "rider_id" to riderId, "score" to (r.str("score") ?: "5"), "status" to "1", "update_time" to now, "user_id" to u.id, "weigh" to "0")
    return null
}
