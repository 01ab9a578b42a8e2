// Stands in for the shop's HTTP API (the server behind the app's api/*.kt interfaces), which can't
// be had. Own code written from those interfaces, the entity classes and the view models that read
// the answers. JSON envelope {"code","msg","data"}: code 1 = success, 401 = log in again
// (com.lorlara.library.network.base.BaseResult), 0 = failure with msg. State lives in memory,
// seeded from shop.json; SMS codes are printed to System.out in place of an SMS gateway.
package com.lorlara.freshstore.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

const val CODE_OK = 1
const val CODE_FAIL = 0
const val CODE_RELOGIN = 401

class ShopError(val code: Int, message: String) : RuntimeException(message)

fun fail(msg: String): Nothing = throw ShopError(CODE_FAIL, msg)

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** One request: query and form/multipart fields merged into [params]; [base] is "http://host". */
class Req(val path: String, val params: Map<String, String>, val headers: Headers, val files: List<Upload>, val base: String) {
    fun str(k: String): String? = params[k]?.trim()?.takeIf { it.isNotEmpty() }
    fun need(k: String): String = str(k) ?: fail("缺少参数：$k")
    fun int(k: String, def: Int): Int = str(k)?.toDoubleOrNull()?.toInt() ?: def
    val token: String? get() = headers.getFirst("token")?.takeIf { it.isNotBlank() }
    val page: Int get() = int("page", 1).coerceAtLeast(1)
    val rows: Int get() = int("rows", 10).coerceIn(1, 100)
}

class ShopServer(seedJson: String = ShopServer::class.java.getResource("/shop.json")!!.readText()) {
    val shop = Shop(seedJson)
    private var server: HttpServer? = null
    val port: Int get() = server!!.address.port
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val images = HashMap<String, ByteArray>()

    private val routes: Map<String, (Req) -> Any?> = with(shop) {
        mapOf<String, (Req) -> Any?>(
            "common/init" to ::init, "common/getIpLocation" to ::ipLocation, "common/banner" to ::banner,
            "common/upload" to ::upload,
            "store/getStore" to ::getStore, "store/getDeliveryArea" to ::deliveryArea,
            "index/index" to ::home, "index/recommend" to ::recommend, "index/newcomer" to ::newcomer,
            "goods/category" to ::category, "goods/secondCategory" to ::secondCategory,
            "goods/thirdCategory" to ::thirdCategory, "goods/lists" to ::goodsList, "goods/detail" to ::goodsDetail,
            "goods/commentLists" to ::goodsCommentList, "goods/collect" to ::goodsCollect, "goods/collectList" to ::goodsCollectList,
            "sharp/index" to ::sharpIndex, "sharp/lists" to ::sharpLists, "sharp/detail" to ::sharpDetail,
            "topic/index" to ::topicIndex, "topic/lists" to ::topicLists,
            "cookbook/index" to ::cookbookIndex, "cookbook/category" to ::cookbookCategory, "cookbook/lists" to ::cookbookList,
            "cookbook/detail" to ::cookbookDetail, "cookbook/collect" to ::cookbookCollect, "cookbook/collectList" to ::cookbookCollectList,
            "article/help" to ::help, "article/helpDetail" to ::helpDetail, "article/aboutUs" to ::aboutUs,
            "sms/sendCode" to ::sendCode, "sms/checkCode" to ::checkCode,
            "account/login" to ::login, "account/wechat" to ::wechatLogin, "account/bindMobile" to ::bindMobile,
            "account/changeMobile" to ::changeMobile, "account/accountoff" to ::accountOff,
            "user/index" to ::userIndex, "user/getUserCenterInfo" to ::userCenterInfo, "user/balance" to ::balance,
            "user/profile" to ::profile, "user/moneyLog" to ::moneyLog, "user/invite" to ::invite, "user/recharge" to ::recharge,
            "address/lists" to ::addressList, "address/detail" to ::addressDetail, "address/save" to ::addressSave,
            "address/del" to ::addressDel,
            "coupon/index" to ::couponCenter, "coupon/lists" to ::couponList, "coupon/my" to ::myCoupons,
            "coupon/receive" to ::receiveCoupon,
            "message/index" to ::messageIndex, "message/delivery" to ::deliveryMessages, "message/order" to ::orderMessages,
            "message/assets" to ::assetsMessages, "message/activity" to ::activityMessages,
            "cart/lists" to ::cartList, "cart/total" to ::cartTotal, "cart/add" to ::cartAdd, "cart/changeNum" to ::cartChangeNum,
            "cart/selected" to ::cartSelected, "cart/delete" to ::cartDelete,
            "order/preview" to ::preview, "order/submit" to ::submit, "order/goPay" to ::goPay, "order/pay" to ::pay,
            "order/lists" to ::orderList, "order/detail" to ::orderDetail, "order/cancel" to ::cancel, "order/del" to ::delete,
            "order/buyAgain" to ::buyAgain, "order/delivery" to ::delivery,
            "order/comment" to ::commentGoods, "order/submitComment" to ::submitComment, "order/commentDetail" to ::commentDetail,
            "order/commentList" to ::commentList, "order/riderComment" to ::riderComment,
            "order/submitRiderComment" to ::submitRiderComment,
        )
    }

    fun start(port: Int = 0): ShopServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/')
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        val seg = path.split('/')
        // Pictures and pages the data points at, answered by the server itself.
        when {
            seg.size >= 2 && seg[seg.size - 2] == "img" -> return send(ex, 200, "image/png", image(seg.last()))
            seg.size >= 2 && seg[seg.size - 2] == "uploads" ->
                return shop.uploads[seg.last()]?.let { send(ex, 200, it.type, it.bytes) } ?: send(ex, 404, "text/plain", byteArrayOf())
            seg.size >= 2 && seg[seg.size - 2] == "h5" -> {
                val html = shop.seed.pages[seg.last().removeSuffix(".html")] ?: return send(ex, 404, "text/plain", byteArrayOf())
                val page = "<html><head><meta charset=\"utf-8\"><title>${html.substringAfter("<h3>").substringBefore("</h3>")}</title></head><body>$html</body></html>"
                return send(ex, 200, "text/html; charset=utf-8", page.toByteArray())
            }
        }
        val route = routes[seg.takeLast(2).joinToString("/")] ?: return send(ex, 404, "text/plain", "no such endpoint: $path".toByteArray())
        val params = LinkedHashMap<String, String>()
        ex.requestURI.rawQuery?.let { parseForm(it, params) }
        val files = ArrayList<Upload>()
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (body.isNotEmpty()) when {
            type.contains("multipart/", true) && type.contains("boundary=") -> parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
            body[0] == '{'.code.toByte() -> JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject.entrySet()
                .forEach { (k, v) -> params[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            else -> parseForm(String(body, Charsets.UTF_8), params)
        }
        val req = Req(path, params, ex.requestHeaders, files, base)
        val answer = LinkedHashMap<String, Any?>()
        synchronized(shop) {
            try {
                val data = route(req)
                answer["code"] = CODE_OK; answer["msg"] = "ok"; answer["data"] = data
            } catch (e: ShopError) {
                answer["code"] = e.code; answer["msg"] = e.message; answer["data"] = null
            } catch (e: Exception) {
                e.printStackTrace()
                answer["code"] = CODE_FAIL; answer["msg"] = "服务器错误：$e"; answer["data"] = null
            }
        }
        println("[shop] ${ex.requestMethod} $path ${params.filterKeys { it != "comment" }} -> ${answer["code"]} ${if (answer["code"] != CODE_OK) answer["msg"] else ""}")
        val json = gson.toJson(answer).replace("@/", "$base/")
        send(ex, 200, "application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(s: String, into: MutableMap<String, String>) = s.split('&').filter { it.isNotEmpty() }.forEach {
        into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun parseMultipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableList<Upload>) {
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
        text.split("--$boundary").forEach { part ->
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) return@forEach
            val head = part.substring(0, split)
            val content = part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file == null) params[name] = String(content, Charsets.UTF_8)
            else files += Upload(file, Regex("Content-Type:\\s*(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
    }

    /** A plain coloured square per picture name: the catalogue's pictures without any image files. */
    private fun image(name: String): ByteArray = images.getOrPut(name) {
        val img = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.9f)
        g.fillRect(0, 0, 240, 240)
        g.color = Color.WHITE
        g.fillOval(60, 60, 120, 120)
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("freshstore.port")?.toIntOrNull() ?: 8080
            val s = ShopServer().start(port)
            println("[shop] listening on http://127.0.0.1:${s.port}/")
            Thread.currentThread().join()
        }
    }
}
