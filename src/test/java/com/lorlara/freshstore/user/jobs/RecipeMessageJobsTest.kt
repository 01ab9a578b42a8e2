/*
 * Robolectric tests of recipe details, collections and the message centre. Every test calls
 * login() first, which pins the location, starts the ShopServer, builds the Device and logs in
 * through Mine's message icon; server and device exist only after that call, and stop() relies on
 * it. State that would take long to build on screen is arranged directly: collectedRecipe() adds a
 * favourite to the user's recipeCollect, and paidOrder() places and pays an order through the
 * server's HTTP API with instant preparing and delivery. sees() checks only once and does not
 * wait, so callers put "wait" commands before it.
 */
package com.lorlara.freshstore.user.jobs

import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import com.lorlara.freshstore.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Recipe details, collections and the message centre, walked from the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class RecipeMessageJobsTest {
    private lateinit var server: ShopServer
    private lateinit var device: Device
    private val user get() = server.shop.users.values.first()

    private fun go(vararg cmds: String) = cmds.forEach { device.run(it) }

    /**
     * The top screen's class name must match exactly, and each text as a substring of some screen
     * text.
     */
    private fun sees(screen: String, vararg texts: String) {
        val shown = device.screenTexts()
        assertEquals(screen, device.top?.javaClass?.simpleName)
        texts.forEach { t -> assertTrue("\"$t\" not in $shown", shown.any { it.contains(t) }) }
    }

    /** Launcher → guide → location (GPS) → Home, then logs in as the seeded user through Mine's message icon. */
    private fun login() {
        // Set before the server and the app start.
        System.setProperty("freshstore.fix.lat", "30.2741")
        System.setProperty("freshstore.fix.lng", "120.1551")
        server = StartApp.startServer()
        device = Device(shots = File(System.getProperty("java.io.tmpdir"), "recipemessagejobs"))
        device.launch()
        // The login is reached through the message icon, and the popup is closed at the end.
        go("click tvConfirm", "click tvGrant", "grant", "wait 1", "tab 我的", "click ivMessage",
            "type etMobile 13800138000", "click btnVerify", "wait 1", "type \$sms", "click btnLogin", "wait 1", "click ivClose")
    }

    /**
     * Arranged on the server as the user's earlier favourite (recipe 1). The recipe section itself
     * (RecipeFragment) is hosted by no screen, so a recipe is reached through Mine's collections.
     */
    private fun collectedRecipe() {
        // The recipe id goes straight into the user's favourites on the server.
        user.recipeCollect.add("1")
        go("tab 我的", "scroll", "click 我的收藏", "wait 1")
    }

    /** Arranged on the server as the user's earlier purchase: one spinach paid from the balance, packed and delivered at once. */
    private fun paidOrder() {
        // Both timings are set before paying, so the order is delivered at once.
        System.setProperty("freshstore.prepare_seconds", "0")
        System.setProperty("freshstore.deliver_seconds", "0")
        // One token serves all the calls below.
        val token = server.shop.issueToken(user)
        // Unlike OrderJobsTest's call(), this checks neither the answer code nor the encoding; the
        // query values are passed as they are.
        fun call(path: String, q: String) = URL("http://127.0.0.1:${server.port}/$path?$q").openConnection()
            .apply { setRequestProperty("token", token) }.getInputStream().readBytes().toString(Charsets.UTF_8)
        call("address/save", "name=Wang&phone=13800138000&address=Xihu&detail=1")
        call("cart/add", "goods_id=101")
        // The first saved address is used for the order.
        val order = call("order/submit", "address_id=${user.addresses[0]["address_id"]}&service_date=2030-01-01&service_time=09:00-10:00")
        // Pay type 30 pays 9.80 from the balance.
        call("order/pay", "order_id=${Regex("\"order_id\":\"(\\d+)\"").find(order)!!.groupValues[1]}&pay_type=30")
    }

    @After
    fun stop() {
        System.clearProperty("freshstore.prepare_seconds")
        System.clearProperty("freshstore.deliver_seconds")
        server.stop()
    }

    @Test
    fun recipeDetailsBuyFavouriteShare() {
        login()
        collectedRecipe()
        go("click 番茄炒蛋", "wait 1")
        sees("RecipesDetailActivity", "西红柿", "鸡蛋", "128")
        go("click tvCollect", "wait 1")
        // Un-collecting lowers the count from 128 to 127 and empties the user's favourites.
        sees("RecipesDetailActivity", "127")
        assertTrue(user.recipeCollect.isEmpty())
        go("click tvBuyFood", "wait 1")
        sees("RecipesDetailActivity", "共0件")
        go("click ivPocket", "wait 1")
        // One 108 line at ¥3.99 is now in the cart.
        sees("RecipesDetailActivity", "共1件", "¥3.99")
        assertEquals(listOf("108"), user.cart.map { it.goodsId })
        go("back", "wait 1", "click 分享", "click 微信好友", "wait 1")
        // No WeChat app on this machine: the share request fails and the app says so.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myCollections() {
        login()
        // After the product is collected, two backs return to Home before the collections are
        // opened.
        go("tab 首页", "click 搜索商品", "type etSearchKey 西红柿", "enter etSearchKey", "wait 1", "click tvProductName", "wait 1",
            "click tvCollect", "wait 1", "back", "back")
        collectedRecipe()
        sees("CollectionActivity", "番茄炒蛋", "西红柿、鸡蛋")
        go("click 商品", "wait 1")
        // The goods tab lists the product collected in the search.
        sees("CollectionActivity", "西红柿", "共0件")
    }

    @Test
    fun messageCentre() {
        login()
        paidOrder()
        go("click ivMessage", "wait 1")
        // The balance line shows 200.00 − 9.80 = 190.20, left by paidOrder().
        sees("MessageCenterActivity", "已送达，欢迎评价", "正在配送", "当前余额190.20元", "春季尝鲜节")
    }

    @Test
    fun orderMessagesOpenTheOrder() {
        login()
        paidOrder()
        go("click ivMessage", "wait 1", "click 订单消息", "wait 1")
        sees("MessageCenterActivity", "骑手已取货", "正在配送")
        go("click 骑手已取货", "wait 1")
        // The order was delivered at once, so its detail shows as completed.
        sees("OrderDetailActivity", "订单已完成", "有机菠菜", user.orders[0].no)
    }

    @Test
    fun arrivalReminders() {
        login()
        paidOrder()
        go("click ivMessage", "wait 1", "click 到货提醒", "wait 1")
        sees("MessageCenterActivity", "已提醒", "正在配送")
        go("click 未到货", "wait 1")
        sees("MessageCenterActivity", "已送达，欢迎评价")
        go("back", "back", "click tvArrivalReminder", "wait 1")
        sees("OrderMessageActivity", "已提醒", "骑手已取货")
    }

    @Test
    fun assetMessages() {
        login()
        paidOrder()
        go("click ivMessage", "wait 1", "click 我的资产", "wait 1")
        // The balance change is the 9.80 paid for the order.
        sees("MessageCenterActivity", "余额变动", "-9.80元")
    }

    @Test
    fun promotionMessages() {
        login()
        go("click ivMessage", "wait 1", "click 优惠促销", "wait 1")
        sees("MessageCenterActivity", "春季尝鲜节", "元宵节特惠", "活动已结束")
        go("click 元宵节特惠", "wait 1")
        sees("MessageCenterActivity") // an activity that is over opens nothing
        go("click 春季尝鲜节", "wait 1")
        sees("TopicActivity", "时令蔬菜")
    }
}
