/*
 * Walks account tasks through the host Device against a local ShopServer that is started for each
 * test. Before each test, start sets the location properties, starts the server and launches the
 * app. The helper home brings the app to Home, and login goes on to log in and land on the Mine
 * tab. go returns what the device printed while running its commands, and the tests search that
 * output for toasts, screens and pages. Assertions combine what is shown with the server's state,
 * such as its tokens and users.
 */
package com.lorlara.freshstore.user.jobs

import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import com.lorlara.freshstore.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Guide, pages, login, account, settings, Mine tab and exit, walked from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class AccountJobsTest {
    private lateinit var server: ShopServer
    private lateinit var device: Device
    /**
     * The Device prints into this buffer. go resets it first, so each call returns only the output
     * of its own commands.
     */
    private val log = ByteArrayOutputStream()
    /**
     * Reads the first entry of the server's users, so these assertions presume the seeded user is
     * that entry.
     */
    private val user get() = server.shop.users.values.first()

    /** Runs the commands; returns what the person was shown meanwhile (screens, toasts, pages). */
    private fun go(vararg commands: String): String {
        log.reset()
        commands.forEach { device.run(it) }
        return log.toString()
    }

    /**
     * Matches a substring of any shown text, whereas until with exact = true needs a whole text to
     * match.
     */
    private fun sees(text: String) = device.screenTexts().any { it.contains(text) }
    private fun until(text: String, exact: Boolean = false) {
        fun shown() = if (exact) text in device.screenTexts() else sees(text)
        // At most 60 polls 250 ms apart, about 15 s in all, returning as soon as the text shows.
        // The assertion after the loop reports what was on screen.
        repeat(60) { if (shown()) return; device.settle(250) }
        assertTrue("$text not in ${device.screenTexts()}", shown())
    }
    private val top get() = device.top?.javaClass?.simpleName


    @Before
    fun start() {
        // The location properties are set before launch, and stop clears both of them so that they
        // do not carry over past this test.
        System.setProperty("freshstore.fix.lat", "30.2741")
        System.setProperty("freshstore.fix.lng", "120.1551")
        server = StartApp.startServer()
        // Device output goes to log with autoflush on, so go can read it right after the commands
        // run; the second argument is a temp directory.
        device = Device(PrintStream(log, true), File(System.getProperty("java.io.tmpdir"), "account-jobs"))
        device.launch()
    }

    @After
    fun stop() {
        server.stop()
        listOf("lat", "lng").forEach { System.clearProperty("freshstore.fix.$it") }
    }

    /** First start: accept the guide, locate by the device, land on Home. */
    private fun home() {
        go("click 确定", "click 开启定位", "grant")
        until("首页")
    }

    /** The seeded user logs in from the Mine tab by SMS code; ends on the Mine tab. */
    private fun login() {
        home()
        go("tab 我的", "click ivAvatar", "type etMobile 13800138000", "click 获取验证码")
        until("输入验证码")
        // The $ is escaped, so the Device receives the literal text $sms rather than a Kotlin
        // value.
        go("type \$sms", "click 登录")
        until("200.00")
        if (sees("去领取")) go("click ivClose") // the newcomer popup
    }

    @Test
    fun firstRunGuide() {
        // Declining closes the app, and a restart shows the guide again. Only after accepting does
        // a restart move on to the location screen.
        assertTrue(go("click 不同意并退出").contains("(the app has closed)"))
        go("restart")
        assertEquals("GuideActivity", top)
        go("click 确定", "restart")
        assertEquals("LocationActivity", top)
    }

    @Test
    fun agreementPrivacyAndLicencePages() {
        assertTrue(go("click 《用户协议》", "wait 1").contains("我们仅为提供配送服务收集您的手机号"))
        go("back")
        home()
        go("tab 我的", "click ivAvatar")
        assertTrue(go("click 《隐私政策》", "wait 1").contains("== WebViewActivity"))
        go("back", "back")
        go("tab 我的", "click ivSet")
        assertTrue(go("click 软件许可", "wait 1").contains("本应用按现状提供"))
    }

    @Test
    fun loginByPhoneAndSmsCode() {
        login()
        assertEquals("HomeActivity", top)
        assertTrue(server.shop.tokens.values.contains(user.id))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        home()
        go("tab 我的", "click ivAvatar", "type etMobile 13800138000", "click 获取验证码")
        until("输入验证码")
        assertTrue(go("type 000000", "click 登录", "wait 1").contains("验证码错误或已失效"))
        assertEquals("LoginActivity", top)
        // The wrong code must leave the server without any token.
        assertTrue(server.shop.tokens.isEmpty())
    }

    /** No WeChat app on this machine: the request can't be sent and the login screen says so. */
    @Test
    fun weChatLoginWithoutWeChat() {
        home()
        go("tab 我的", "click ivAvatar")
        assertTrue(go("click ivThirdLogin").contains("未能打开微信"))
        assertEquals("LoginActivity", top)
    }

    @Test
    fun signOut() {
        login()
        go("click ivSet", "click 退出登录")
        until("确定退出登录吗？")
        go("click 确定", "wait 1")
        assertEquals("HomeActivity", top)
        // After sign-out, Home no longer shows the logged-in text, and the avatar leads to the
        // login screen again.
        assertFalse(sees("200.00"))
        go("click ivAvatar")
        assertEquals("LoginActivity", top)
    }

    @Test
    fun deleteAccount() {
        login()
        go("click ivSet", "click 注销账号")
        until("确定注销该帐号吗？")
        go("click 确定", "wait 1")
        // The server no longer holds a user with the number used to log in.
        assertTrue(server.shop.users.values.none { it.mobile == "13800138000" })
        assertEquals("HomeActivity", top)
        assertFalse(sees("200.00"))
    }

    @Test
    fun editProfile() {
        login()
        go("click ivAvatar")
        until("个人资料")
        // Refused, the permission is asked again at the next tap; granted, the avatar goes through the picture
        // picker, which this host opens with no pictures to pick.
        assertTrue(go("click ivAvatar", "deny").contains("权限被拒绝"))
        // After the deny, this tap asks for the permission again; the grant below then opens the
        // picker.
        go("click ivAvatar")
        assertEquals("PersonalDataActivity", top)
        assertTrue(go("grant").contains("== PictureSelector"))
        assertTrue(go("back", "clear etNickname", "click 保存").contains("请输入昵称"))
        go("type etNickname 小鲜")
        assertTrue(go("click 保存", "wait 1").contains("更新成功"))
        // The server's record changes first; until then waits for the screen to show the new
        // nickname.
        assertEquals("小鲜", user.nickname)
        until("小鲜")
    }

    @Test
    fun changeMobile() {
        login()
        go("click ivAvatar")
        until("个人资料")
        go("click 手机号", "click 获取验证码", "wait 1", "type \$sms", "click 下一步")
        until("确定")
        // The first code tap comes before the new number is typed, and only the tap after typing
        // is followed by entering the code. The change ends on the login screen, with the server
        // holding the new number.
        go("click 获取验证码", "type etNewMobile 13900139000", "click 获取验证码", "wait 1", "type etVerificationCode \$sms", "click 确定", "wait 1")
        assertEquals("13900139000", user.mobile)
        assertEquals("LoginActivity", top)
    }

    @Test
    fun settingsClearCacheAndPositioning() {
        home()
        go("tab 我的", "click ivSet")
        assertTrue(go("click 清除缓存").contains("清理成功！"))
        // exact = true, because the cache size must be this whole text, not a text containing it.
        until("0K", exact = true)
        go("click 设为默认", "restart")
        // Located by the device now, not by IP: the label shows the street of the fix, not the city.
        until("省府路8号")
    }

    @Test
    fun mineTabSummary() {
        login()
        // Before the coupon is given, no text on screen is exactly 1. Switching tabs away and back
        // makes the Mine tab show the new count.
        assertFalse("1" in device.screenTexts())
        server.shop.giveCoupon(user, server.shop.seed.coupons.first())
        go("tab 首页", "tab 我的")
        until("1", exact = true)
        until("演示用户")
    }

    @Test
    fun exitByDoubleBack() {
        home()
        assertTrue(go("back").contains("再按一次退出程序"))
        // A back after 2.2 s only warns again, so the exit window is shorter than that. A back
        // right after a warning closes the app.
        assertTrue(go("wait 2.2", "back").contains("再按一次退出程序"))
        assertTrue(go("back").contains("(the app has closed)"))
    }
}
