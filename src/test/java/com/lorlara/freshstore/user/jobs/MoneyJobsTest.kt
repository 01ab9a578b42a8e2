/*
 * Robolectric end-to-end tests that drive the real app with text commands on a Device against a
 * local ShopServer, then check both the screen and the seeded user's record on server.shop
 * (recharges, money log, coupons, addresses). Each test gets a fresh server from start(). It
 * reaches Home through home(), where the guide is passed and a place is picked on the map, and
 * most tests then go through mine() to log in from the Mine tab. go() only runs commands in order;
 * see() polls until the wanted activity and texts appear, so it keeps the checks in step with
 * screens that arrive late.
 */
package com.lorlara.freshstore.user.jobs

import android.webkit.WebView
import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import com.lorlara.freshstore.server.CartLine
import com.lorlara.freshstore.server.ShopServer
import com.lorlara.freshstore.user.R
import com.lorlara.library.config.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal
import java.net.URI
import java.net.URL

/** Money and service (balance, coupons, invitation, addresses, help, about), walked from the app's start. DistributionActivity is opened by nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class MoneyJobsTest {
    /**
     * Reassigned in start(); stays lateinit because the port check there may swap it for a second
     * server.
     */
    private lateinit var server: ShopServer
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own Device; its shots
     * folder sits in the JVM temp directory.
     */
    private val device = Device(shots = File(System.getProperty("java.io.tmpdir"), "money-jobs"))
    /**
     * Read again on every access, so it follows the server that start() kept. first() throws if
     * the shop has no users, so the shop must come seeded with at least one.
     */
    private val user get() = server.shop.users.values.first()

    /** A fresh shop for each test, on the port the app read its base URL from (once per JVM). */
    @Before
    fun start() {
        server = StartApp.startServer()
        // The app's base URL is fixed once per JVM, so its port decides where the server has to
        // listen.
        val fixed = URI(Constant.Url.BASE_URL).port
        // also runs before the assignment, so server.stop() inside it stops the first server, not
        // the new one. For example, if BASE_URL names port 8080 and startServer() picked another
        // port, a new server starts on 8080 and the other one is stopped.
        if (fixed != server.port) server = ShopServer().start(fixed).also { server.stop() }
    }

    /**
     * Stops the server after each test, so the next test's start() begins with a fresh shop.
     */
    @After
    fun stop() = server.stop()

    private fun go(vararg commands: String) = commands.forEach { device.run(it) }
    /**
     * Only the newest toast is read, so the check must come right after the step that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Waits (at most 10 s) until [screen] is on top showing all [texts]. */
    private fun see(screen: String, vararg texts: String) {
        // The deadline is taken once, before polling starts.
        val end = System.currentTimeMillis() + 10_000
        // containsAll needs each text to equal a whole screen text, unlike a substring match. A
        // screen that already matches returns at once, without settling.
        while (device.top?.javaClass?.simpleName != screen || !device.screenTexts().containsAll(texts.toList())) {
            // This fails only after the 10 s deadline has passed, and the message shows what was
            // on screen at that moment.
            assertTrue("on ${device.top?.javaClass?.simpleName} ${device.screenTexts()}, wanted $screen ${texts.toList()}",
                System.currentTimeMillis() < end)
            // Lets the device run for 100 ms between checks.
            device.settle(100)
        }
    }

    /** First start: the guide, then the delivery place picked by hand on the map, then home. */
    private fun home() {
        device.launch()
        go("click tvConfirm", "click tvAddSelf", "wait 1", "click tvLocation", "click 杭州市")
        // The search result must be on screen before it can be tapped.
        see("SelectAddressActivity", "浙江省人民政府")
        go("click 浙江省人民政府")
        // "今日特惠" shows that the home page has loaded, not just that HomeActivity is on top.
        see("HomeActivity", "今日特惠")
    }

    /** The SMS login the app has opened, as the seeded user; then the newcomer popup is closed. */
    private fun login() {
        see("LoginActivity")
        // The backslash keeps Kotlin from reading $sms as a string template, so the literal text
        // "$sms" goes to the device.
        go("type etMobile 13800138000", "click btnVerify", "wait 1", "type \$sms", "click btnLogin")
        see("HomeActivity")
        // The wait gives the newcomer popup time to appear before ivClose is tapped.
        go("wait 1", "click ivClose")
    }

    /** Home, then the Mine tab, logged in from its avatar. */
    private fun mine() {
        home()
        go("tab 我的", "click ivAvatar")
        login()
        // login() lands on HomeActivity, and "我的订单" confirms that the Mine tab is the one showing.
        see("HomeActivity", "我的订单")
    }

    @Test
    fun balanceAndTopUp() {
        mine()
        go("click llBalance")
        // A fresh user shows a balance of ¥200.00 and a 100.00 top-up option with its bonus.
        see("BalanceActivity", "¥200.00", "100.00", "送5.00元")
        go("click 100.00", "click tvConfirm")
        assertEquals("请选择充值方式", toast())
        // Confirming without a payment method creates no recharge on the server.
        assertTrue(user.recharges.isEmpty())
        // No WeChat app and no Alipay service here: each top-up is ordered, stays unpaid, the balance stays.
        go("click rbPayWX", "click tvConfirm", "wait 1", "click rbPayAli", "click tvConfirm", "wait 2")
        // Recharges are kept in the order they were made: WeChat first (10), then Alipay (20).
        assertEquals(listOf(10, 20), user.recharges.map { it["pay_type"] })
        assertTrue(user.recharges.all { it["money"] == "100.00" && it["status"] == "unpaid" })
        // The balance stays at ¥200.00 because neither top-up was paid.
        see("BalanceActivity", "¥200.00")
    }

    @Test
    fun moneyLog() {
        // Both money moves are made on the server before the app starts, so the log shows them
        // with no UI steps.
        server.shop.moveMoney(user, BigDecimal("-12.50"), "订单支付")
        server.shop.moveMoney(user, BigDecimal("3.00"), "退款")
        mine()
        go("click llBalance", "click tvBalanceDetail")
        // The amounts appear signed and formatted, -¥12.50 and +¥3.00, under the "全部" filter.
        see("BalanceActivity", "全部", "-¥12.50", "订单支付", "+¥3.00", "退款")
        go("click 支出", "wait 1")
        see("BalanceActivity", "订单支付")
        // contains on the text list checks whole-text equality, so "退款" must be gone as a text of
        // its own.
        assertFalse(device.screenTexts().contains("退款"))
        go("click 收入", "wait 1")
        see("BalanceActivity", "退款")
        assertFalse(device.screenTexts().contains("订单支付"))
    }

    @Test
    fun couponCentreClaim() {
        mine()
        go("tab 首页", "click tvCoupon")
        see("CouponCenterActivity", "满99减25", "无门槛5元")
        go("click tvGet") // the last grab coupon: 无门槛5元
        see("CouponCenterActivity", "已领取")
        go("scroll", "wait 0.5")
        see("CouponCenterActivity", "全场通用", "满30减5", "满59减10")
        go("click tvCouponGet", "wait 1") // the last one in the tab's list: 满59减10, which then leaves the list
        // The user's coupons keep claim order: first the grab coupon, then the tab coupon.
        assertEquals(listOf("无门槛5元", "满59减10"), user.coupons.map { it.def.name })
        assertFalse(device.screenTexts().contains("满59减10"))
    }

    @Test
    fun claimedCouponIsNotClaimedAgain() {
        // The coupon is given on the server beforehand, so the later tap in the centre is a second
        // claim.
        server.shop.giveCoupon(user, server.shop.seed.coupons.first { it.name == "满59减10" })
        mine()
        go("tab 首页", "click tvCoupon")
        see("CouponCenterActivity", "无门槛5元")
        go("scroll", "wait 0.5")
        see("CouponCenterActivity", "满59减10")
        go("click tvCouponGet")
        assertEquals("您已领取该优惠", toast())
        // The duplicate claim added nothing; only the coupon given beforehand is left.
        assertEquals(1, user.coupons.size)
    }

    @Test
    fun myCoupons() {
        server.shop.giveCoupon(user, server.shop.seed.coupons.first { it.name == "满30减5" })
        mine()
        // see() only needs some screen text equal to "1", which is how the one given coupon shows
        // on Mine.
        see("HomeActivity", "1")
        go("click llCoupons")
        see("CouponActivity", "满30减5", "去使用")
        go("click 已使用", "wait 1")
        // The "已使用" tab no longer lists the unused coupon.
        assertFalse(device.screenTexts().contains("满30减5"))
        go("click tvGetCoupons")
        see("CouponCenterActivity", "领券中心")
    }

    @Test
    fun inviteFriends() {
        home()
        // Tapped while logged out, this goes to the login screen.
        go("click tvInvitation")
        login()
        // login() ends on HomeActivity, so the invitation has to be tapped again.
        go("click tvInvitation")
        see("InviteFriendsActivity", "10.00", "满50.00元可用")
        go("click tv_guize")
        see("GuiZeActivity", "活动规则")
        go("back", "click tvInviteWeChat", "click tvWx", "wait 1")
        assertEquals("分享失败", toast()) // no WeChat app here
    }

    @Test
    fun addEditDeleteAddress() {
        mine()
        // The region is picked on the map in the same way home() picks it.
        go("scroll", "click tvShippingAddress", "click tvCreate", "type etConsigneeName 王五", "type etConsigneeMobile 13900001111",
            "click rbMale", "type etDetailAddress 1号楼", "click viewRegion", "wait 1", "click tvLocation", "click 杭州市")
        see("SelectAddressActivity", "浙江省人民政府")
        go("click 浙江省人民政府")
        // After the pick, the form shows the chosen place.
        see("AddressActivity", "浙江省人民政府")
        go("click tvCreate")
        see("AddressActivity", "王五", "13900001111")
        // The place from the map goes into "address", and the typed text into "detail".
        assertEquals("浙江省人民政府" to "1号楼", user.addresses.single().let { it["address"] to it["detail"] })
        // Editing only the name keeps the rest as it was.
        go("click ivEdit", "wait 1", "type etConsigneeName 王六", "click tvCreate")
        see("AddressActivity", "王六")
        assertEquals("王六" to "1号楼", user.addresses.single().let { it["name"] to it["detail"] })
        // "删除" asks for confirmation, and tvRight confirms it.
        go("click ivEdit", "wait 1", "click 删除", "click tvRight", "wait 1")
        assertEquals("操作成功", toast())
        assertTrue(user.addresses.isEmpty())
        assertTrue("编辑地址" !in device.screenTexts()) // the form closed to the list
    }

    /** Select mode: the order preview's address row opens the list, and a tap hands that address back. */
    @Test
    fun pickAddressForOrder() {
        // Two addresses go straight into the user's record. Address 1 is the default, so the
        // preview opens with 李四, and the phones come out as 13900000001 and 13900000002.
        for ((id, name) in listOf("1" to "李四", "2" to "赵六")) user.addresses += linkedMapOf<String, Any?>("address_id" to id,
            "name" to name, "phone" to "1390000000$id", "address" to "浙江省人民政府", "detail" to "${id}号楼", "full_address" to "浙江省人民政府${id}号楼",
            "latitude" to "30.2743", "longitude" to "120.1538", "is_default" to if (id == "1") 1 else 0)
        // One cart line is seeded directly, so checkout has something to order.
        user.cart += CartLine("9", "101", 1, "", "", false)
        mine()
        go("tab 购物车", "wait 1", "click tvCartConfirm")
        see("OrderPreViewActivity", "李四 13900000001")
        go("click viewAddress")
        see("AddressActivity", "赵六")
        go("click 赵六")
        see("OrderPreViewActivity", "赵六 13900000002", "浙江省人民政府2号楼")
    }

    @Test
    fun customerService() {
        home()
        go("tab 我的", "scroll", "click tvContactCustomerService", "wait 1")
        see("CustomServiceActivity")
        // The shadow of the screen's WebView tells which URL the page was loaded from.
        val page = shadowOf(device.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The page is fetched again with a real HTTP GET, and its body must hold the phone link.
        assertTrue(URL(page).readText().contains("tel:0571-88000000"))
    }

    @Test
    fun helpFaq() {
        home()
        go("tab 我的", "scroll", "click tvHelpFeedback")
        see("HelpFeedbackActivity", "配送范围和时间", "运费怎么算", "如何取消订单", "优惠券使用规则")
        go("click 运费怎么算")
        see("ProblemDetailActivity", "运费说明", "订单满39元免运费，不满收取5元配送费。")
        // The advisory entry on the help page opens the same CustomServiceActivity as the Mine tab
        // does.
        go("back", "click tvAdvisoryService")
        see("CustomServiceActivity")
    }

    @Test
    fun aboutAndQualifications() {
        home()
        go("tab 我的", "scroll", "click tvAbout", "wait 1")
        see("AboutActivity", "营业资质")
        // The phone line holds more text, so it is matched as a substring here instead of through
        // see().
        assertTrue(device.screenTexts().any { it.contains("客服电话：0571-88000000") })
        go("click 营业资质", "wait 1", "click imgBus")
        see("BigPictureActivity")
        go("click ivPhotoView") // a tap closes the picture
        see("BusinessQualificationActivity", "营业资质")
    }
}
