// Part of the stand-in for the shop's HTTP API (see ShopServer.kt): SMS codes, login and accounts,
// the member centre, balance and top-up, addresses, my coupons, messages and collections.
package com.lorlara.freshstore.server

import java.math.BigDecimal

private val MOBILE = Regex("1\\d{10}")

fun Shop.sendCode(r: Req): Any? {
    val mobile = r.need("mobile").takeIf { it.matches(MOBILE) } ?: fail("手机号有误")
    val event = r.str("event") ?: "login"
    if (event == "check" && userOrNull(r)?.mobile.let { it != null && it != mobile }) fail("请输入当前绑定的手机号")
    val code = (100000..999999).random().toString()
    smsCodes["$mobile|$event"] = code to System.currentTimeMillis() + timing("sms_seconds", 300)
    // The code only goes to this process's standard output as a log line and no text message
    // reaches the phone, unlike a real SMS-code service, so whoever logs in or binds a mobile must
    // read the code from the console.
    println("[sms] to $mobile ($event): 验证码 $code")
    return null
}

private fun Shop.verify(mobile: String, event: String, code: String?) {
    val sent = smsCodes["$mobile|$event"]
    if (sent == null || sent.second < System.currentTimeMillis() || sent.first != code) fail("验证码错误或已失效")
}

fun Shop.checkCode(r: Req): Any? {
    verify(r.need("mobile"), r.str("event") ?: "check", r.need("captcha"))
    return null
}

private fun Shop.loginView(u: User?, token: String?, bound: Boolean = true) = linkedMapOf(
    "user_info" to linkedMapOf("id" to u?.id, "nickname" to (u?.nickname ?: "微信用户"), "mobile" to u?.mobile, "avatar" to u?.avatar,
        "money" to u?.let { money(it.money) }, "token" to token, "is_newcomer" to (u?.newcomer ?: true)),
    "is_bind_mobile" to bound,
)

/** The user with this mobile, or a new one (who gets the newcomer coupons). */
private fun Shop.userFor(mobile: String): User = users.values.find { it.mobile == mobile } ?: User(nextId(), mobile).also { u ->
    users[u.id] = u
    message(u, "order", "欢迎来到FreshStore", "新人专享券已放入您的账户")
    seed.coupons.filter { it.newcomer }.forEach { giveCoupon(u, it) }
}

fun Shop.login(r: Req): Any {
    val mobile = r.need("mobile")
    verify(mobile, "login", r.need("captcha"))
    smsCodes.remove("$mobile|login")
    val u = userFor(mobile)
    return loginView(u, issueToken(u))
}

/** The WeChat code stands for the WeChat account; a new one must bind a mobile first. */
fun Shop.wechatLogin(r: Req): Any {
    val code = r.need("code")
    users.values.find { it.wechat == code }?.let { return loginView(it, issueToken(it)) }
    val pending = "wx" + nextId() + System.nanoTime()
    wechatPending[pending] = code
    return loginView(null, pending, false)
}

fun Shop.bindMobile(r: Req): Any {
    val code = r.token?.let { wechatPending[it] } ?: throw ShopError(CODE_RELOGIN, "授权已失效，请重新登录")
    val mobile = r.need("mobile").takeIf { it.matches(MOBILE) } ?: fail("手机号有误")
    verify(mobile, "bind", r.need("captcha"))
    smsCodes.remove("$mobile|bind"); wechatPending.remove(r.token)
    val u = userFor(mobile)
    u.wechat = code
    return loginView(u, issueToken(u))
}

fun Shop.changeMobile(r: Req): Any {
    val u = user(r)
    val mobile = r.need("mobile").takeIf { it.matches(MOBILE) } ?: fail("手机号有误")
    verify(u.mobile, "check", r.need("old_captcha"))
    verify(mobile, "bind", r.need("captcha"))
    if (users.values.any { it.mobile == mobile && it !== u }) fail("该手机号已被其他账号使用")
    smsCodes.remove("${u.mobile}|check"); smsCodes.remove("$mobile|bind")
    u.mobile = mobile
    tokens.values.removeIf { it == u.id } // the app logs in again with the new number
    return loginView(u, null)
}

fun Shop.accountOff(r: Req): Any? {
    val u = user(r)
    users.remove(u.id)
    tokens.values.removeIf { it == u.id }
    return null
}

// ---- member centre
fun Shop.userIndex(r: Req): Any {
    val u = user(r)
    return linkedMapOf("id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar, "mobile" to u.mobile, "money" to money(u.money),
        "coupon_num" to u.coupons.count { couponStatus(it) == 0 }.toString(), "is_newcomer" to u.newcomer,
        "banner" to seed.banners.filter { it.type == 2 }.map { mapOf("jump_type" to it.jump_type, "name" to it.name, "pic" to it.image, "image" to it.image) })
}

fun Shop.userCenterInfo(r: Req): Any {
    val u = user(r)
    val live = u.orders.filter { !it.deleted }
    return mapOf("waitForPay" to live.count { it.status == 10 }, "wetForReceive" to live.count { it.status == 20 || it.status == 21 },
        "mesNum" to u.messages.count { !it.read })
}

fun Shop.balance(r: Req) = mapOf("money" to money(user(r).money), "config" to seed.recharge)

fun Shop.profile(r: Req): Any? {
    val u = user(r)
    u.nickname = r.str("nickname") ?: fail("请输入昵称")
    r.str("avatar")?.let { u.avatar = it.replace(r.base + "/", "@/") }
    return null
}

fun Shop.moneyLog(r: Req): Any {
    val sign = when (r.int("type", 0)) { 1 -> "+"; 2 -> "-"; else -> "" }
    return user(r).moneyLog.filter { it["money"]!!.startsWith(sign) }.reversed().page(r)
}

/** The invite offer; a guest (Today's recommendations asks for it to share) gets the page without an inviter. */
fun Shop.invite(r: Req): Any {
    val u = userOrNull(r)
    return mapOf("coupon" to seed.coupons.filter { it.invite }.map { mapOf("name" to it.name, "reduce_price" to it.reduce, "min_price" to it.min) },
        "share_url" to "@/h5/share.html" + (u?.let { "?inviter=${it.id}" } ?: ""))
}

/** A top-up record that stays unpaid: WeChat/Alipay never report back to this stand-in. */
fun Shop.recharge(r: Req): Any {
    val u = user(r)
    val cfg = seed.recharge.find { it["id"] == r.need("id") } ?: fail("充值档位不存在")
    val type = r.int("pay_type", 0).takeIf { it == 10 || it == 20 } ?: fail("请选择充值方式")
    val no = "R" + time(System.currentTimeMillis()).filter { it.isDigit() } + nextId()
    val amount = BigDecimal(cfg["money"])
    u.recharges += mapOf("order_id" to no, "money" to money(amount), "give_money" to (cfg["give_money"] ?: "0.00"), "pay_type" to type,
        "status" to "unpaid", "create_time" to time(System.currentTimeMillis()))
    return linkedMapOf("payment" to payment(type, no, amount, "余额充值"), "pay_type" to type, "order_id" to no)
}

// ---- addresses
fun Shop.addressList(r: Req) = user(r).addresses.sortedByDescending { it["is_default"] == 1 }

fun Shop.addressDetail(r: Req) = user(r).addresses.find { it["address_id"] == r.need("address_id") } ?: fail("地址不存在")

fun Shop.addressSave(r: Req): Any? {
    val u = user(r)
    val name = r.str("name") ?: fail("请输入收货人"); val phone = r.str("phone")?.takeIf { it.matches(MOBILE) } ?: fail("请输入正确的手机号")
    r.str("address") ?: fail("请选择收货地址")
    val a = r.str("address_id")?.let { id -> u.addresses.find { it["address_id"] == id } ?: fail("地址不存在") }
        ?: linkedMapOf<String, Any?>("address_id" to nextId()).also { u.addresses += it }
    a["name"] = name; a["phone"] = phone; a["gender"] = r.int("gender", 1); a["type"] = r.int("type", 1)
    listOf("province", "city", "district", "address", "detail", "longitude", "latitude").forEach { a[it] = r.str(it) ?: "" }
    a["full_address"] = addressText(a)
    if (r.int("is_default", 0) == 1 || u.addresses.size == 1) u.addresses.forEach { it["is_default"] = if (it === a) 1 else 0 }
    else a["is_default"] = 0
    return null
}

fun Shop.addressDel(r: Req): Any? {
    val u = user(r)
    val a = u.addresses.find { it["address_id"] == r.need("address_id") } ?: fail("地址不存在")
    u.addresses.remove(a)
    if (a["is_default"] == 1) u.addresses.firstOrNull()?.set("is_default", 1)
    return null
}

// ---- my coupons (status 0 usable, 1 used, 2 expired)
fun Shop.myCoupons(r: Req): Any {
    val u = user(r)
    return u.coupons.filter { couponStatus(it) == r.int("type", 0) }.reversed().page(r).map { c ->
        couponView(c.def, u).also { it["coupon_id"] = c.id; it["valid_period"] = "有效期至" + time(c.expires).take(16); it["status"] = couponStatus(c) }
    }
}

fun Shop.receiveCoupon(r: Req): Any? {
    val u = user(r)
    val d = seed.coupons.find { it.id == r.need("coupon_id") && !it.newcomer && !it.invite } ?: fail("优惠券不存在")
    if (u.coupons.any { it.def === d }) fail("您已领取该优惠")
    if (d.grab && System.currentTimeMillis() > startedAt + seed.grab_hours * 3_600_000L) fail("活动已结束")
    if (d.stock == 0) fail("优惠券已被抢光")
    if (d.stock > 0) d.stock--
    giveCoupon(u, d)
    return null
}

// ---- messages (reading a list marks it read)
fun Shop.messageIndex(r: Req): Any {
    val u = user(r)
    fun last(kind: String, type: Int = 0) = u.messages.lastOrNull { it.kind == kind && (type == 0 || it.type == type) }?.content ?: "暂无消息"
    fun unread(kind: String, type: Int = 0) = u.messages.count { it.kind == kind && (type == 0 || it.type == type) && !it.read }
    // The 订单消息 row opens the delivery messages of type 1 (OrderMessageFragment2, given no type), so it sums those up.
    return linkedMapOf("order_num" to unread("delivery", 1), "order_name" to last("delivery", 1), "delivery_num" to unread("delivery"),
        "delivery_name" to last("delivery"), "assets_num" to unread("assets"), "assets_name" to last("assets"),
        "activity_name" to (seed.activities.firstOrNull()?.name ?: "暂无活动"))
}

private fun Shop.messages(r: Req, kind: String, type: Int = 0) = user(r).messages.filter { it.kind == kind && (type !in 1..2 || it.type == type) }
    .reversed().page(r).map { m ->
        m.read = true
        linkedMapOf("id" to m.id, "name" to m.name, "content" to m.content, "param" to m.param, "create_time" to time(m.time))
    }

fun Shop.deliveryMessages(r: Req) = messages(r, "delivery", r.int("type", 0))
fun Shop.orderMessages(r: Req) = messages(r, "order")
fun Shop.assetsMessages(r: Req) = messages(r, "assets")

// ---- collections (each call toggles)
fun Shop.goodsCollect(r: Req): Any {
    val u = user(r)
    val g = goods(r.need("goods_id"))
    val now = !u.goodsCollect.remove(g.id) && u.goodsCollect.add(g.id)
    return mapOf("is_collect" to now)
}

fun Shop.goodsCollectList(r: Req): Any {
    val u = user(r)
    return u.goodsCollect.reversed().page(r).map { goodsView(goods(it), u) }
}

fun Shop.cookbookCollect(r: Req): Any {
    val u = user(r)
    val x = recipes[r.need("id")] ?: fail("菜谱不存在")
    val now = !u.recipeCollect.remove(x.id) && u.recipeCollect.add(x.id)
    x.collect += if (now) 1 else -1
    return mapOf("is_collect" to now, "collect" to x.collect)
}

fun Shop.cookbookCollectList(r: Req): Any {
    val u = user(r)
    return u.recipeCollect.reversed().page(r).map { recipeView(recipes[it]!!, u) }
}
