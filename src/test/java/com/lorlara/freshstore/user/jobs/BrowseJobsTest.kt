/*
 * Walks browsing tasks through the host Device against a local ShopServer, each test starting from
 * a fresh launch. Most tests reach Home through home, which picks the delivery place by hand on
 * the map. They then move on with clicks, scrolls and typed text, and wait through see, which
 * polls until the wanted activity is on top with all the wanted texts. The checks cover what is
 * shown, the order of shown texts after sorting, and app or server state such as Constant's
 * latitude and store id or the user's stored favourites.
 */
package com.lorlara.freshstore.user.jobs

import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import com.lorlara.freshstore.server.ShopServer
import com.lorlara.library.config.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Browsing (delivery place, home, categories, flash sales, topics, search, product details), walked from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class BrowseJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, and stop shuts
     * it down. It is a var because productListLoadsMore replaces it with a reseeded one.
     */
    private var server: ShopServer = StartApp.startServer()
    private val device = Device(shots = File(System.getProperty("java.io.tmpdir"), "browsejobs"))

    /**
     * Runs each command in order; unlike the account tests, no output is captured.
     */
    private fun go(vararg cmds: String) = cmds.forEach { device.run(it) }

    /** Waits (at most 20 s) until [screen] is on top showing all [texts] (and what it shows meets [also]). */
    private fun see(screen: String, vararg texts: String, also: (List<String>) -> Boolean = { true }) {
        // The containment check and the extra predicate read the same snapshot of texts. Polling
        // runs every 100 ms, and once 20 s have passed the assertion fails with the current
        // screen.
        val end = System.currentTimeMillis() + 20_000
        while (device.top?.javaClass?.simpleName != screen || !device.screenTexts().let { it.containsAll(texts.toList()) && also(it) }) {
            assertTrue("on ${device.top?.javaClass?.simpleName} ${device.screenTexts()}, wanted $screen ${texts.toList()}",
                System.currentTimeMillis() < end)
            device.settle(100)
        }
    }

    /** First start: guide, then the delivery place picked by hand on the map (IP lookup, city, place), then home. */
    private fun home() {
        // Each see waits for the city list, then the place list, then Home before the next click.
        device.launch()
        go("click tvConfirm", "click tvAddSelf", "wait 1", "click tvLocation")
        see("SelectAddressActivity", "杭州市")
        go("click 杭州市")
        see("SelectAddressActivity", "浙江省人民政府")
        go("click 浙江省人民政府")
        see("HomeActivity", "新鲜蔬菜", "今日特惠")
    }

    /** Today's recommendations, tab "new", the first product. */
    private fun newProduct() {
        go("click tv_discount", "click 新品上市")
        see("TodayRecommendActivity", "有机菠菜", "土豆")
        go("click 有机菠菜")
    }

    private fun login() {
        // Expects a screen that requires an account to have opened login. The $ is escaped, so the
        // Device receives the literal text $sms.
        see("LoginActivity")
        go("type etMobile 13800138000", "click btnVerify", "wait 1", "type \$sms", "click btnLogin", "wait 1")
    }

    @Test
    fun setLocationOnFirstStart() {
        // These properties are set before launch and cleared in finally, so other tests in the
        // class start without them.
        System.setProperty("freshstore.fix.lat", "30.2741")
        System.setProperty("freshstore.fix.lng", "120.1551")
        System.setProperty("freshstore.fix.poi", "西湖")
        try {
            device.launch()
            go("click tvConfirm", "click tvGrant", "grant")
            see("HomeActivity", "新鲜蔬菜")
            // Comparing pairs checks the latitude and the store id in one assertion, and a
            // mismatch shows both.
            assertEquals("30.2741" to "1", Constant.getLatitude to Constant.getStoreID)
        } finally {
            listOf("lat", "lng", "poi").forEach { System.clearProperty("freshstore.fix.$it") }
        }
    }

    @Test
    fun locationOffAsksToTurnItOn() {
        val lm = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)
        // With both providers off, tapping grant leaves the app on the location screen and shows a
        // toast.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(lm).setProviderEnabled(it, false) }
        device.launch()
        go("click tvConfirm", "click tvGrant")
        see("LocationActivity", "开启定位")
        assertEquals("请打开手机定位功能！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickPlaceOnMap() {
        // the IP lookup's city is on the map, its places listed without picking the city
        device.launch()
        go("click tvConfirm", "click tvAddSelf")
        // The place list is expected without any city tap, unlike home, which taps the location
        // and city first.
        see("SelectAddressActivity", "杭州市", "浙江省人民政府")
        go("click 浙江省人民政府")
        see("HomeActivity", "新鲜蔬菜")
        // the picked place's coordinates, and the store serving them
        assertEquals("30.2743" to "1", Constant.getLatitude to Constant.getStoreID)
    }

    @Test
    fun changeLocationFromHomeLabel() {
        home()
        go("click tvCurrentLocation")
        see("LocationListActivity")
        go("click etSearch", "wait 1", "click tvLocation")
        see("SelectAddressActivity", "杭州市")
        go("click 杭州市")
        see("SelectAddressActivity", "环城西路公交站")
        go("click 环城西路公交站")
        see("HomeActivity", "环城西路公交站")
        // Choosing a different place from the Home label changes the stored latitude.
        assertEquals("30.27", Constant.getLatitude)
    }

    @Test
    fun browseHome() {
        home()
        see("HomeActivity", "杭州市", "水果鲜花", "今日特惠")
        // a first-level category opens the category tab at it
        go("click 水果鲜花")
        see("HomeActivity", "水果鲜花", "时令水果", "进口水果")
    }

    @Test
    fun homeTabs() {
        home()
        go("scroll", "wait 0.5")
        see("HomeActivity", "精选", "西红柿", "烟台红富士苹果")
        go("click 水果")
        see("HomeActivity", "智利车厘子", "赣南脐橙")
        go("click 智利车厘子")
        see("ProductDetailActivity", "智利车厘子", "¥59.90")
    }

    @Test
    fun flashSale() {
        home()
        go("scroll", "wait 0.5")
        go("click 整点开抢")
        see("HomeActivity", "抢购中", "即将开抢", "西红柿", "立即抢")
        go("click 西红柿")
        see("FlashSaleDetailsActivity", "西红柿", "¥3.99", "加入购物车")
    }

    @Test
    fun todayRecommendations() {
        home()
        go("click tv_discount")
        see("TodayRecommendActivity", "今日特惠", "新品上市", "西红柿")
        go("click 热销爆款")
        see("TodayRecommendActivity", "智利车厘子")
    }

    @Test
    fun topicPage() {
        home()
        go("click ivAdvertise")
        see("TopicActivity", "时令蔬菜", "当季水果", "有机菠菜")
        go("click 当季水果")
        see("TopicActivity", "菲律宾香蕉")
    }

    @Test
    fun browseCategories() {
        home()
        go("tab 分类")
        see("HomeActivity", "叶菜", "根茎菌菇", "绿叶菜", "有机菠菜")
        // a person's pause: a tap within 250 ms of the categories showing is undone by their own reselection
        go("wait 1", "click 根茎菌菇")
        see("HomeActivity", "根茎", "菌菇", "西红柿")
        go("click 菌菇")
        see("HomeActivity", "香菇")
        // the first tap on 价格 sorts cheapest first
        go("click 价格")
        // indexOf gives -1 for an absent text, so the predicate first accepts a screen without the
        // second product and otherwise requires the cheaper one to come first.
        see("HomeActivity", "土豆") { "香菇" !in it || it.indexOf("土豆") < it.indexOf("香菇") }
        // pulling up past a category's last goods goes on to the next category
        go("click 叶菜", "wait 1", "scroll", "scroll", "scroll")
        see("HomeActivity", "根茎", "菌菇")
        // the category menu opens the category picked in it, also after another was picked in the top row
        go("click rl_open", "click 水果鲜花")
        see("HomeActivity", "时令水果")
        go("click 新鲜蔬菜")
        see("HomeActivity", "叶菜")
        go("click rl_open", "click 水果鲜花")
        see("HomeActivity", "时令水果")
    }

    @Test
    fun productListLoadsMore() {
        // twelve vegetables: scrolling to the end brings the second page, before any goods is tapped
        val seed = ShopServer::class.java.getResource("/shop.json")!!.readText().replaceFirst("\"goods\": [", "\"goods\": [" +
            (1..4).joinToString("") { """{"id": "19$it", "name": "小白菜$it", "price": "2.00", "line_price": "3.00", "stock": 9, "cat": "111"},""" })
        // Before the restart, the bundled shop.json gets four extra goods in category 111,
        // inserted at the first goods array by text replacement; each entry's trailing comma joins
        // it to the existing ones. The old server is stopped first, and the new one reuses its
        // port, so the app reaches the reseeded server at the same address.
        val port = server.port
        server.stop()
        server = ShopServer(seed).start(port)
        home()
        // Opens the list directly with extras instead of through Home; the six scrolls go past the
        // first page.
        go("open ProductListActivity extra_id=1 extra_title=新鲜蔬菜", "wait 1", "scroll", "scroll", "scroll", "scroll", "scroll", "scroll")
        see("ProductListActivity", "小白菜4")
    }

    @Test
    fun searchProducts() {
        home()
        go("click viewSearch")
        see("SearchActivity", "西红柿", "牛奶")
        go("type etSearchKey 苹果", "enter etSearchKey")
        see("SearchActivity", "烟台红富士苹果", "砀山酥梨")
        go("click tv_price", "click tv_price")  // price, high to low
        // Two taps on the price header sort from high to low, so the pricier product must be
        // listed first.
        see("SearchActivity", "砀山酥梨") { it.indexOf("砀山酥梨") < it.indexOf("烟台红富士苹果") }
        // Typing nothing into the key field brings back the search history, which now lists the
        // earlier search word.
        go("type etSearchKey ")
        see("SearchActivity", "搜索历史", "苹果")
    }

    @Test
    fun productDetails() {
        home()
        newProduct()
        see("ProductDetailActivity", "有机菠菜", "¥4.80", "¥6.50")
        go("scroll", "scroll")
        see("ProductDetailActivity", "相似推荐", "上海青")
        go("click 上海青")
        see("ProductDetailActivity", "上海青", "¥3.50")
    }

    @Test
    fun newbieProducts() {
        home()
        go("tab 我的", "click 我的收藏")
        login()
        go("click 去领取")
        see("NewbieProductActivity", "油麦菜", "丑橘")
    }

    @Test
    fun favouriteProduct() {
        home()
        newProduct()
        see("ProductDetailActivity", "收藏")
        // The first tap on collect leads to login; after logging in, a second tap marks the
        // product.
        go("click tvCollect")
        login()
        go("click tvCollect")
        see("ProductDetailActivity", "已收藏")
        // Back twice returns to Home, where the popup shown after login is closed.
        go("back", "back", "click ivClose")
        go("scroll", "wait 0.5")
        go("click 整点开抢")
        see("HomeActivity", "立即抢")
        go("click 西红柿", "click tvCollect")
        see("FlashSaleDetailsActivity", "已收藏")
        // The server must now store both tapped products, by id, in the first user's favourites.
        assertEquals(setOf("101", "108"), server.shop.users.values.first().goodsCollect)
    }

    @Test
    fun productReviews() {
        // The review is added to the server before launch, so the detail page of product 101 loads
        // it.
        server.shop.goodsComments += mapOf("goods_id" to "101", "order_id" to "1", "nickname" to "老顾客", "avatar" to "",
            "score" to 5f, "content" to "很新鲜，叶子很嫩", "images" to emptyList<String>(), "create_time" to "2024-05-01 10:00:00")
        home()
        newProduct()
        go("scroll")
        // The predicate also rules out the no-reviews text appearing next to the added review.
        see("ProductDetailActivity", "商品评价", "老顾客", "很新鲜，叶子很嫩") { "暂无评价" !in it }
        go("click tvCommentMore")
        see("CommentListActivity", "老顾客", "很新鲜，叶子很嫩")
    }

    @After
    fun stop() = server.stop()
}
