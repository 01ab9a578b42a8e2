/*
 * End-to-end Robolectric tests of cart, checkout, payment, orders and evaluations. start() pins
 * the location through system properties, starts a ShopServer, launches the app and logs in from
 * the Mine tab, so every test begins logged in. Preconditions the tests don't walk through on
 * screen (an address, a paid order, fast order timing) are set up with call(), which uses the
 * server's HTTP API with a token for the seeded user, or with freshstore.* system properties.
 * stop() clears those properties so they don't carry over into later tests in the same JVM. Checks
 * read both the screen texts, matched as substrings, and the user's state on server.shop.
 */
package com.lorlara.freshstore.user.jobs

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import com.lorlara.freshstore.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal
import java.net.URL
import java.net.URLEncoder

/** Cart, checkout, payment, orders and evaluations, walked from the app's start by the seeded user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class OrderJobsTest {
    private lateinit var server: ShopServer
    /**
     * Built in start(), after the server is up.
     */
    private lateinit var device: Device
    /**
     * Read again on every access, and needs at least one seeded user.
     */
    private val user get() = server.shop.users.values.first()
    /**
     * These are the full names "freshstore.fix.lat" and so on, the same ones that start() and
     * timing() set and that stop() clears.
     */
    private val props = listOf("fix.lat", "fix.lng", "prepare_seconds", "deliver_seconds").map { "freshstore.$it" }

    private fun go(vararg commands: String) = commands.forEach { device.run(it) }
    /**
     * A substring match against any screen text, so "¥9.60" is found inside a longer price label.
     */
    private fun sees(text: String) = device.screenTexts().any { it.contains(text) }
    private fun shows(vararg texts: String) = texts.forEach { assertTrue("$it not in ${device.screenTexts()}", sees(it)) }
    /** Lets time pass until [done] (a swiped page or a list answer comes late on a busy machine), at most 10 s. */
    private fun waitUntil(done: () -> Boolean) = repeat(10) { if (!done()) device.run("wait 1") }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The !! throws if no activity is on top.
     */
    private val top get() = device.top!!.javaClass.simpleName

    /** First start at a place in the Westlake store's area, then the SMS login from the Mine tab. */
    @Before
    fun start() {
        // Set before the server and the app start, so the first start finds this place.
        System.setProperty("freshstore.fix.lat", "30.2741")
        System.setProperty("freshstore.fix.lng", "120.1551")
        server = StartApp.startServer()
        device = Device(shots = File(System.getProperty("java.io.tmpdir"), "order-jobs"))
        device.launch()
        // After the permission grant and the login, the newcomer popup is closed, so tests start
        // on Home.
        go("click tvConfirm", "click tvGrant", "grant", "wait 1", "tab 我的", "click ivAvatar",
            "type etMobile 13800138000", "click btnVerify", "wait 1", "type \$sms", "click btnLogin", "wait 1", "click ivClose")
    }

    @After
    fun stop() {
        server.stop()
        props.forEach { System.clearProperty(it) }
    }

    /** Precondition: a delivery address in the store's area, saved through the server. */
    private fun address() = call("address/save", "name" to "王五", "phone" to "13800138000", "address" to "浙江省人民政府",
        "detail" to "1号楼", "latitude" to "30.2743", "longitude" to "120.1538")

    /** Precondition: an order of one spinach, made through the server and paid from the balance unless [pay] is false. */
    private fun order(pay: Boolean = true): String {
        // The first address is reused, so order() can run several times in one test.
        if (user.addresses.isEmpty()) address()
        // Goods added to the cart earlier are ordered too: orderListByStatus adds 102 before this
        // adds 101, which makes a two-goods order.
        call("cart/add", "goods_id" to "101")
        val answer = call("order/submit", "address_id" to user.addresses[0]["address_id"].toString(),
            "service_date" to "2030-01-01", "service_time" to "09:00-10:00")
        // The id is taken from the JSON answer as a quoted string of digits; the !! fails the test
        // if none is found.
        val id = Regex("\"order_id\":\"(\\d+)\"").find(answer)!!.groupValues[1]
        // Pay type 30 is the balance, so 9.80 for one spinach comes off the user's 200.00.
        if (pay) call("order/pay", "order_id" to id, "pay_type" to "30")
        return id
    }

    /** Orders paid from now on are at once on the way (21), and delivered (30) too if [delivered]. */
    private fun timing(delivered: Boolean) {
        // Set after the server has started, so this holds only for orders paid after the call.
        System.setProperty("freshstore.prepare_seconds", "0")
        // Without this, an order stays on the way (21) and is not delivered.
        if (delivered) System.setProperty("freshstore.deliver_seconds", "0")
    }

    private fun call(path: String, vararg fields: Pair<String, String>): String {
        // Only values are URL-encoded, so "09:00-10:00" is sent as 09%3A00-10%3A00; the keys go in
        // as they are.
        val query = fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        val c = URL("http://127.0.0.1:${server.port}/$path?$query").openConnection()
        // A new token is issued for each call.
        c.setRequestProperty("token", server.shop.issueToken(user))
        // The answer must contain "code":1, and the whole body becomes the failure message. An
        // HTTP error status throws from getInputStream instead.
        return c.getInputStream().readBytes().toString(Charsets.UTF_8).also { assertTrue(it, it.contains("\"code\":1")) }
    }

    /**
     * The first "+" in the category tab adds 有机菠菜, as the cart checks below expect.
     */
    private fun spinachToCart() = go("tab 分类", "wait 1", "click +", "wait 1", "tab 购物车", "wait 1")

    @Test
    fun addToCartWithRemark() {
        go("tab 首页", "click 搜索商品", "type etSearchKey 胡萝卜", "click tvSearch", "wait 1", "click +", "click tv_confirm")
        assertEquals("请选择备注", toast())
        go("click 整根", "click tv_confirm", "wait 1")
        val line = user.cart.single()
        // The remark picked on screen is stored as the line's tag.
        assertEquals(listOf("106", "整根", 1), listOf(line.goodsId, line.tag, line.num))
        // An exact screen text "1" is the cart count.
        assertTrue(device.screenTexts().contains("1"))
    }

    @Test
    fun viewCartChangeQuantityAndSelect() {
        spinachToCart()
        assertTrue(sees("有机菠菜") && sees("¥4.80"))
        go("click +", "wait 1")
        assertEquals(2, user.cart.single().num)
        // Two at ¥4.80 come to ¥9.60.
        assertTrue(sees("¥9.60"))
        go("click ivSelectedStatus", "wait 1")
        // Deselecting reaches the server and brings the total to ¥0.00.
        assertTrue(!user.cart.single().selected && sees("¥0.00"))
        go("click tvCartConfirm")
        // The toast text is compared exactly as the app writes it.
        assertEquals("请选择请选择结算商品", toast())
        go("click tvCartCheckAll", "wait 1")
        assertTrue(user.cart.single().selected && sees("¥9.60"))
    }

    @Test
    fun deleteAndClearCart() {
        spinachToCart()
        // This is the minus sign "−", not a hyphen. At quantity 1 it asks to delete the line.
        go("click −")
        assertTrue(sees("确定删除该商品吗？"))
        go("click tvConfirm", "wait 1")
        assertTrue(user.cart.isEmpty())
        spinachToCart()
        go("click 清空", "click tvConfirm", "wait 1")
        assertTrue(user.cart.isEmpty() && !sees("有机菠菜"))
    }

    @Test
    fun checkOutWithTimeSlotCouponAndNote() {
        address()
        server.shop.giveCoupon(user, server.shop.seed.coupons.first { it.name == "无门槛5元" })
        spinachToCart()
        go("click tvCartConfirm", "wait 1")
        assertEquals("OrderPreViewActivity", top)
        // ¥9.80 is 4.80 of goods plus the 5.00 delivery fee for orders under 39.
        shows("王五 13800138000", "¥9.80")
        go("click viewTime", "click 明天", "click 09:00-10:00", "click tv_sure", "click viewCoupon", "click 无门槛5元", "click tvConfirm")
        // The 5-off coupon brings the total to ¥4.80.
        shows("明天09:00-10:00", "¥4.80")
        assertTrue(!sees("¥9.80"))
        go("type etNote 放门口", "click tvOrderSubmit", "wait 1")
        val order = user.orders.single()
        // serviceTime starts with the chosen date, so only the slot at its end is checked.
        assertTrue(order.serviceTime.endsWith(" 09:00-10:00") && order.remark == "放门口" && order.coupon!!.used)
        assertEquals(BigDecimal("4.80"), order.pay)
        assertEquals("OnlinePaymentActivity", top)
    }

    @Test
    fun submitAndPay() {
        address()
        spinachToCart()
        // Confirming on the payment screen with no method chosen only shows a toast.
        go("click tvCartConfirm", "wait 1", "click tvOrderSubmit", "wait 1", "click tvConfirm")
        assertEquals("请选择支付方式", toast())
        val order = user.orders.single()
        go("click rbPayAli", "click tvConfirm", "wait 1", "click rbPayWX", "click tvConfirm", "wait 1")
        assertEquals(10, order.status) // WeChat and Alipay can't pay here: the order stays unpaid
        go("click rbBalance", "click tvConfirm", "wait 1")
        assertEquals(20, order.status)
        // The balance pays the whole total: 200.00 − 9.80 = 190.20.
        assertEquals(BigDecimal("190.20"), user.money)
        assertEquals("MineOrderActivity", top)
    }

    @Test
    fun orderListByStatus() {
        // Goods 102 waits in the cart, so the first order() holds 102 and 101, and the unpaid one
        // holds only 101.
        call("cart/add", "goods_id" to "102")
        order()
        order(pay = false)
        go("click tvPendingPayment", "wait 1")
        // The pending-payment tab lists only the unpaid order.
        assertTrue(top == "MineOrderActivity" && sees("去支付") && !sees("备货中"))
        go("click 待收货")
        waitUntil { sees("备货中") }
        // Both goods of the two-goods order are shown, so no "more" mark.
        assertTrue(sees("备货中") && sees("上海青") && sees("有机菠菜") && !sees("去支付") && !sees("更多"))
        // Paying from the list moves the order out of the pending tab.
        go("click 待付款")
        waitUntil { sees("去支付") }
        go("click 去支付", "wait 1", "click rbBalance", "click tvConfirm")
        // The list reloads late, so the test waits until the paid order has left it.
        waitUntil { top == "MineOrderActivity" && !sees("去支付") }
        assertTrue(top == "MineOrderActivity" && !sees("去支付"))
        // Both orders are now paid and being prepared (20).
        assertEquals(listOf(20, 20), user.orders.map { it.status })
    }

    @Test
    fun orderDetails() {
        order()
        go("click tvAllOrders", "wait 1", "click 有机菠菜", "wait 1")
        assertEquals("OrderDetailActivity", top)
        // The detail page shows the order number that the server assigned.
        shows("备货中", user.orders.single().no)
        go("click tvCopy")
        assertEquals("复制成功", toast())
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copy button puts exactly that order number on the clipboard.
        assertEquals(user.orders.single().no, clip.getItemAt(0).text.toString())
    }

    @Test
    fun trackDeliveryOnMap() {
        timing(delivered = false)
        order()
        go("click tvToBeDelivered", "wait 1", "click 有机菠菜", "wait 1", "click iv_up")
        // Preparing took 0 s, so the paid order is already on the way (21).
        assertEquals(21, user.orders.single().status)
        assertTrue(top == "OrderMapActivity" && sees("配送中") && sees("联系骑手"))
    }

    @Test
    fun cancelOrder() {
        order()
        go("click tvAllOrders", "wait 1", "click 有机菠菜", "wait 1", "click tvOrderCancel", "click tvSubmit")
        assertEquals("请选择取消原因", toast())
        go("click 不想要了", "click tvSubmit", "wait 1")
        assertTrue(top == "OrderDetailActivity" && sees("订单已取消"))
        assertEquals(50, user.orders.single().status)
        // Cancelling refunds the 9.80, and the balance is back to 200.00.
        assertEquals(BigDecimal("200.00"), user.money)
    }

    @Test
    fun deleteOrder() {
        // The paid order is cancelled through the API, so the list shows the delete action.
        call("order/cancel", "order_id" to order(), "reason" to "不想要了")
        go("click tvAllOrders", "wait 1", "click tvOrderDelete")
        assertTrue(sees("确定删除该订单吗？"))
        go("click 确定", "wait 1")
        // The order is only marked deleted on the server; it stays in the user's list.
        assertTrue(user.orders.single().deleted && !sees("订单已取消"))
    }

    @Test
    fun buyAgain() {
        order()
        // "再来一单" puts the goods back in the cart and returns to Home.
        go("click tvAllOrders", "wait 1", "click 再来一单", "wait 1")
        assertEquals("101", user.cart.single().goodsId)
        assertTrue(top == "HomeActivity" && sees("去结算") && sees("有机菠菜"))
    }

    @Test
    fun evaluateGoods() {
        // With both timings at 0, the paid order is delivered (30) and waits for a rating.
        timing(delivered = true)
        order()
        go("click tvComment", "wait 1", "click tv_qupj", "wait 1", "stars rating 3", "type etEvaluate 很新鲜", "click tvsubmit", "wait 1")
        assertEquals("评价成功", toast())
        val order = user.orders.single()
        // Rating the goods moves the order to 40.
        assertEquals(40, order.status)
        assertEquals("很新鲜", order.comments["101"]!!["content"])
        // The goods score is stored as a Float, while the rider's score below is a string.
        assertEquals(3f, order.comments["101"]!!["score"])
    }

    @Test
    fun viewMyEvaluation() {
        timing(delivered = true)
        val id = order()
        // The comment is sent as a JSON array in one query field; call() URL-encodes it.
        call("order/submitComment", "comment" to """[{"order_id":"$id","goods_id":"101","score":"5","content":"很新鲜"}]""")
        call("order/submitRiderComment", "order_id" to id, "content" to "送得很快") // under 已评价 once goods and rider are rated
        go("click tvComment", "wait 1", "click 已评价")
        waitUntil { sees("查看评价") }
        go("click tv_qupj", "wait 1")
        assertTrue(top == "OrderedEvaluateedActivity" && sees("很新鲜"))
    }

    @Test
    fun rateTheRider() {
        timing(delivered = true)
        order()
        go("click tvComment", "wait 1", "click tv_pingjia", "stars rating 5", "type et_content 送得很快", "click tv_com", "wait 1")
        assertEquals("评价成功!", toast())
        // The rider's score comes back as the string "5.0".
        assertEquals(listOf("送得很快", "5.0"), listOf("content", "score").map { user.orders.single().riderComment!![it] })
        assertTrue(top == "MyCommentListActivity" && sees("查看评价"))
    }

    @Test
    fun checkoutNeedsGoodsAndAnAddress() {
        go("tab 购物车", "wait 1", "click tvCartConfirm")
        assertEquals("购物车暂无商品", toast())
        spinachToCart()
        go("click tvCartConfirm", "wait 1")
        // With goods but no address, checkout asks for an address first.
        assertTrue(sees("当前未添加地址"))
        go("click 前往", "wait 1")
        assertEquals("AddressActivity", top)
    }
}
