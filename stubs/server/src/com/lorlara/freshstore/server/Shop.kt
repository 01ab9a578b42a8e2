// Part of the stand-in for the shop's HTTP API (see ShopServer.kt): the seed model, the in-memory
// state and the shapes shared by several answers.
package com.lorlara.freshstore.server

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class Store(val id: String = "", val name: String = "", val city_id: String = "", val lat: Double = 0.0, val lng: Double = 0.0,
            val phone: String = "", val fence: List<List<Double>> = emptyList())
class City(val id: String = "", val name: String = "", val province: String = "", val adcode: String = "",
           val lat: Double = 0.0, val lng: Double = 0.0, val rectangle: String = "")
class Cat(val id: String = "", val name: String = "", val image: String = "", val hot: Boolean = false, val list: List<Cat> = emptyList())
class Batch(val id: String = "", val price: String = "0", val start_time: String = "", var stock: Int = 0)
class Goods(
    val id: String = "", val name: String = "", val subtitle: String = "", val price: String = "0", val line_price: String = "",
    var stock: Int = 0, val cat: String = "", val tag_type: Int = 0, val tag_select_1: String = "", val tag_select_2: String = "",
    val batch: List<Batch> = emptyList(), val custom_tag: List<Map<String, String>> = emptyList(), val discount_text: String = "",
    val weight: String = "", val made_in: String = "", var sales: Int = 0, val limit_num: Int = 0, val newbie: Boolean = false,
    val newbie_price: String = "", val types: List<Int> = emptyList(), val weigh: Int = 0,
)
class Slot(val id: String = "", val offset_min: Int = 0, val length_min: Int = 60) { var start = 0L; var end = 0L }
class Sharp(val id: String = "", val goods_id: String = "", val slot: String = "", val flash_price: String = "0", var stock: Int = 0, val limit: Int = 0) {
    var total = 0
}
class TopicCat(val id: String = "", val name: String = "", val goods: List<String> = emptyList())
class Topic(val id: String = "", val name: String = "", val images: List<String> = emptyList(), val category: List<TopicCat> = emptyList())
class Ingredient(val id: String = "", val name: String = "", val quantity: String = "", val goods: List<String> = emptyList())
class Recipe(val id: String = "", val name: String = "", val cat: String = "", val difficulty: String = "", val duration: String = "",
             val recommend: Boolean = false, var collect: Int = 0, val content: String = "", val main: List<Ingredient> = emptyList())
class CouponDef(val id: String = "", val name: String = "", val reduce: String = "0", val min: String = "0", val days: Int = 7,
                val category: String = "", val grab: Boolean = false, var stock: Int = -1, val newcomer: Boolean = false, val invite: Boolean = false)
class Banner(val type: Int = 0, val jump_type: Int = 0, val param: String = "", val image: String = "", val name: String = "")
class Help(val id: String = "", val name: String = "", val title: String = "", val content: String = "")
class Activity(val id: String = "", val name: String = "", val content: String = "", val image: String = "", val activity_id: String = "",
               val days_ago: Int = 0, val is_over: Boolean = false)

class Seed(
    val timing: Map<String, Int> = emptyMap(), val express: Map<String, String> = emptyMap(),
    val wechat: Map<String, String> = emptyMap(), val alipay: Map<String, String> = emptyMap(),
    val cities: List<City> = emptyList(), val stores: List<Store> = emptyList(), val riders: List<Map<String, String>> = emptyList(),
    val categories: List<Cat> = emptyList(), val goods: List<Goods> = emptyList(), val slots: List<Slot> = emptyList(),
    val sharp: List<Sharp> = emptyList(), val topics: List<Topic> = emptyList(), val recipe_categories: List<Cat> = emptyList(),
    val recipes: List<Recipe> = emptyList(), val coupon_categories: List<Map<String, String>> = emptyList(),
    val coupons: List<CouponDef> = emptyList(), val grab_hours: Int = 6, val banners: List<Banner> = emptyList(),
    val center_ad: Banner = Banner(), val bottom_ad: List<Map<String, String>> = emptyList(),
    val tabs: List<Map<String, Any>> = emptyList(), val hot_goods: List<String> = emptyList(), val hot_cookbook: List<String> = emptyList(),
    val recharge: List<Map<String, String>> = emptyList(), val activities: List<Activity> = emptyList(), val help: List<Help> = emptyList(),
    val about: String = "", val business_images: List<String> = emptyList(), val share: Map<String, String> = emptyMap(),
    val pages: Map<String, String> = emptyMap(), val users: List<Map<String, String>> = emptyList(),
)

class CartLine(val id: String, val goodsId: String, var num: Int, val batchId: String, val tag: String, val newbie: Boolean) {
    var selected = true
}
class OrderLine(val goods: Goods, val batch: Batch?, val tag: String, val num: Int, val price: BigDecimal, val flash: Sharp?) {
    val total: BigDecimal get() = price * BigDecimal(num)
}
class Msg(val id: String, val kind: String, val name: String, val content: String, val param: String = "", val type: Int = 1) {
    val time = System.currentTimeMillis(); var read = false
}
class UserCoupon(val id: String, val def: CouponDef, val expires: Long) { var used = false }
class Order(val id: String, val no: String, val storeId: String, val lines: List<OrderLine>, val address: Map<String, Any?>,
            val serviceTime: String, val remark: String, val total: BigDecimal, val express: BigDecimal, val couponMoney: BigDecimal,
            val pay: BigDecimal, val coupon: UserCoupon?) {
    val created = System.currentTimeMillis()
    var status = 10; var payType = 0; var paidAt = 0L; var receivedAt = 0L; var deleted = false
    var rider: Map<String, String>? = null; var riderComment: Map<String, Any?>? = null
    val comments = HashMap<String, Map<String, Any?>>() // goods_id -> stored comment
}
class User(val id: String, var mobile: String) {
    var nickname = "鲜友" + mobile.takeLast(4); var avatar = ""; var money: BigDecimal = BigDecimal.ZERO; var newcomer = true
    var wechat: String? = null
    val cart = ArrayList<CartLine>(); val addresses = ArrayList<MutableMap<String, Any?>>(); val orders = ArrayList<Order>()
    val coupons = ArrayList<UserCoupon>(); val goodsCollect = LinkedHashSet<String>(); val recipeCollect = LinkedHashSet<String>()
    val messages = ArrayList<Msg>(); val moneyLog = ArrayList<Map<String, String>>(); val recharges = ArrayList<Map<String, Any>>()
}

class Shop(seedJson: String) {
    val seed: Seed = Gson().fromJson(seedJson, Seed::class.java)
    val startedAt = System.currentTimeMillis()
    val goods = seed.goods.associateBy { it.id }
    val recipes = seed.recipes.associateBy { it.id }
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>() // token -> user id
    val wechatPending = HashMap<String, String>() // token -> WeChat code of a user who has no mobile yet
    val smsCodes = HashMap<String, Pair<String, Long>>() // "mobile|event" -> code, expiry
    val goodsComments = ArrayList<Map<String, Any?>>() // every goods comment, newest last
    val uploads = HashMap<String, Upload>()
    val searchCounts = HashMap<String, Int>()
    private var seq = 1000

    init {
        val hour = startedAt / 3_600_000 * 3_600_000 // slots start on the hour
        seed.slots.forEach { it.start = hour + it.offset_min * 60_000L; it.end = it.start + it.length_min * 60_000L }
        seed.sharp.forEach { it.total = it.stock }
        seed.users.forEach { m -> User(nextId(), m["mobile"]!!).apply {
            nickname = m["nickname"] ?: nickname; money = BigDecimal(m["money"] ?: "0"); users[id] = this } }
        seed.hot_goods.forEachIndexed { i, k -> searchCounts["0|$k"] = 10 - i }
        seed.hot_cookbook.forEachIndexed { i, k -> searchCounts["1|$k"] = 10 - i }
    }

    fun nextId() = (++seq).toString()
    /** Seconds from shop.json's "timing", or the system property freshstore.<name> (e.g. -Dfreshstore.deliver_seconds=20). */
    fun timing(k: String, def: Int) = (System.getProperty("freshstore.$k")?.toIntOrNull() ?: seed.timing[k] ?: def) * 1000L

    // ---- users
    fun userOrNull(r: Req): User? = r.token?.let { tokens[it] }?.let { users[it] }?.also { sweep(it) }
    fun user(r: Req): User = userOrNull(r) ?: throw ShopError(CODE_RELOGIN, "请先登录")
    fun issueToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }
    /** [param] goes out as JSON, or as it is when a String (a delivery message's param is the order id the app opens). */
    fun message(u: User, kind: String, name: String, content: String, param: Any = emptyMap<String, Any?>(), type: Int = 1) {
        u.messages += Msg(nextId(), kind, name, content, param as? String ?: Gson().toJson(param), type)
    }
    fun moveMoney(u: User, amount: BigDecimal, memo: String) {
        u.money += amount
        u.moneyLog += mapOf("money" to (if (amount.signum() >= 0) "+" else "") + money(amount), "memo" to memo, "create_time" to time(System.currentTimeMillis()))
        message(u, "assets", "余额变动", "$memo ${money(amount)}元，当前余额${money(u.money)}元")
    }

    // ---- catalogue
    fun goods(id: String?): Goods = goods[id] ?: seed.sharp.find { it.id == id }?.let { goods[it.goods_id] } ?: fail("商品不存在")
    fun stock(g: Goods): Int = if (g.tag_type == 2) g.batch.sumOf { it.stock } else g.stock
    fun slotStatus(s: Slot, now: Long = System.currentTimeMillis()) = if (now < s.start) 0 else if (now < s.end) 1 else 2
    fun slot(id: String) = seed.slots.find { it.id == id }
    /** The flash-sale item running now for this goods, if any stock is left in it. */
    fun flash(g: Goods): Sharp? = seed.sharp.find { it.goods_id == g.id && it.stock > 0 && slot(it.slot)?.let { s -> slotStatus(s) == 1 } == true }
    fun priceOf(g: Goods, batch: Batch?, newbie: Boolean, u: User?): BigDecimal = when {
        batch != null -> BigDecimal(batch.price)
        newbie && g.newbie && g.newbie_price.isNotEmpty() && u?.newcomer != false -> BigDecimal(g.newbie_price)
        flash(g) != null -> BigDecimal(flash(g)!!.flash_price)
        else -> BigDecimal(g.price)
    }
    fun limitOf(g: Goods) = flash(g)?.limit ?: g.limit_num
    fun cartNum(u: User?, g: Goods) = u?.cart?.filter { it.goodsId == g.id }?.sumOf { it.num } ?: 0
    fun catPath(thirdId: String): List<Cat> {
        seed.categories.forEach { a -> a.list.forEach { b -> b.list.forEach { c -> if (c.id == thirdId) return listOf(a, b, c) } } }
        return emptyList()
    }

    /** HomeDiscountProduct: the list shape of a goods. */
    fun goodsView(g: Goods, u: User?): MutableMap<String, Any?> = linkedMapOf(
        "goods_id" to g.id, "goods_name" to g.name, "goods_price" to money(priceOf(g, null, false, u)), "line_price" to g.line_price,
        "image" to "@/img/g${g.id}.png", "discount_text" to g.discount_text, "subtitle" to g.subtitle, "cart_num" to cartNum(u, g),
        "stock_num" to stock(g), "custom_tag" to g.custom_tag, "is_exchange" to "0", "tag_type" to g.tag_type.toString(),
        "tag_select_1" to g.tag_select_1, "tag_select_2" to g.tag_select_2, "batch" to g.batch.map { batchView(it) },
        "limit_num" to limitOf(g),
    )
    fun batchView(b: Batch) = linkedMapOf("tag_select" to "", "goods_batch_id" to b.id, "price" to b.price, "start_time" to b.start_time,
        "isSelect" to false, "itemType" to 2, "stock_num" to b.stock)
    fun goodsImages(g: Goods) = listOf("@/img/g${g.id}.png", "@/img/g${g.id}b.png", "@/img/g${g.id}c.png")
    fun goodsContent(g: Goods) = "<p>${g.name}：${g.subtitle}。产地${g.made_in}，规格${g.weight}。</p><img src=\"@/img/g${g.id}d.png\" width=\"100%\"/>"

    fun couponView(d: CouponDef, u: User?) = linkedMapOf(
        "coupon_id" to d.id, "name" to d.name, "reduce_price" to d.reduce, "min_price" to d.min, "valid_period" to "领取后${d.days}天内有效",
        "is_get" to (u?.coupons?.any { it.def.id == d.id } ?: false), "apply_range" to rangeView(d), "status" to 0,
    )
    fun rangeView(d: CouponDef) = linkedMapOf("value" to "¥" + d.reduce.removeSuffix(".00"),
        "text" to if (BigDecimal(d.min).signum() == 0) "无门槛" else "满${d.min.removeSuffix(".00")}元可用", "param" to d.category)
    fun couponStatus(c: UserCoupon) = if (c.used) 1 else if (c.expires < System.currentTimeMillis()) 2 else 0
    fun giveCoupon(u: User, d: CouponDef) {
        u.coupons += UserCoupon(nextId(), d, System.currentTimeMillis() + d.days * 86_400_000L)
        message(u, "assets", "优惠券到账", "您获得一张${d.name}（${rangeView(d)["text"]}）", mapOf("coupon_id" to d.id))
    }

    // ---- orders move on with time: unpaid ones lapse, paid ones are packed, ridden and delivered
    fun sweep(u: User) {
        val now = System.currentTimeMillis()
        val prepare = timing("prepare_seconds", 120); val deliver = timing("deliver_seconds", 600)
        u.orders.forEach { o ->
            if (o.status == 10 && now > o.created + timing("pay_seconds", 900)) closeOrder(u, o, "超时未支付，订单已自动取消")
            if (o.status == 20 && now > o.paidAt + prepare) {
                o.status = 21; o.rider = seed.riders.getOrNull(o.id.hashCode().mod(seed.riders.size.coerceAtLeast(1)))
                message(u, "delivery", "骑手已取货", "订单${o.no}已由骑手${o.rider?.get("name")}取货，正在配送", o.id, 1)
            }
            if (o.status == 21 && now > o.paidAt + prepare + deliver) {
                o.status = 30; o.receivedAt = now
                message(u, "delivery", "订单已送达", "订单${o.no}已送达，欢迎评价", o.id, 2)
            }
        }
    }
    /** Cancels: stock and coupon go back; paid money goes back to the balance. */
    fun closeOrder(u: User, o: Order, why: String) {
        val paid = o.status in 20..21
        o.status = 50
        o.lines.forEach { l ->
            if (l.batch != null) l.batch.stock += l.num else l.goods.stock += l.num
            l.flash?.let { it.stock += l.num }
            if (paid) l.goods.sales -= l.num
        }
        o.coupon?.used = false
        if (paid) moveMoney(u, o.pay, "订单${o.no}取消退款")
        message(u, "order", "订单已取消", "订单${o.no}：$why", mapOf("order_id" to o.id))
    }
    fun order(u: User, id: String?): Order = u.orders.find { it.id == id && !it.deleted } ?: fail("订单不存在")

    fun addressText(a: Map<String, Any?>) = listOf("province", "city", "district", "address", "detail").joinToString("") { a[it]?.toString() ?: "" }
    fun storeAt(lat: Double, lng: Double): Store? = seed.stores.find { inFence(lat, lng, it.fence) }
    fun inFence(lat: Double, lng: Double, fence: List<List<Double>>): Boolean {
        var inside = false
        var j = fence.size - 1
        for (i in fence.indices) { // ray casting over [lng, lat] points
            val (xi, yi) = fence[i]; val (xj, yj) = fence[j]
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}

fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
fun time(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
fun <T> List<T>.page(r: Req): List<T> = drop((r.page - 1) * r.rows).take(r.rows)
