// Part of the stand-in for the shop's HTTP API (see ShopServer.kt): what anyone may read without
// logging in — start-up data, location, home page, goods, flash sales, topics, recipes, articles,
// the coupon centre and uploads.
package com.lorlara.freshstore.server

import java.math.BigDecimal
import java.math.RoundingMode

private fun Shop.hot(type: Int) = searchCounts.filterKeys { it.startsWith("$type|") }.entries.sortedByDescending { it.value }
    .take(8).map { mapOf("name" to it.key.substringAfter('|')) }

fun Shop.init(r: Req) = linkedMapOf(
    "version" to emptyMap<String, Any>(), // no newer app version to offer
    "share" to seed.share, "business_image" to seed.business_images,
    "open_city" to seed.cities.map { mapOf("id" to it.id, "name" to it.name, "lng" to it.lng, "lat" to it.lat) },
    "hot_goods_word" to hot(0), "hot_cookbook_word" to hot(1),
)

/** The server can't place an IP on a map, so every caller lands in the first open city. */
fun Shop.ipLocation(r: Req) = seed.cities.first().let {
    linkedMapOf("province" to it.province, "city" to it.name, "adcode" to it.adcode, "rectangle" to it.rectangle)
}

fun Shop.banner(r: Req) = seed.banners.filter { it.type == r.int("type", 7) }.map { bannerView(it) }
private fun bannerView(b: Banner) = linkedMapOf("jump_type" to b.jump_type, "param" to b.param, "image" to b.image, "name" to b.name)

fun Shop.upload(r: Req): Any {
    if (r.files.isEmpty()) fail("请选择图片")
    val urls = r.files.map { f -> nextId().also { uploads[it] = f }.let { "@/uploads/$it" } }
    return linkedMapOf("url" to urls.first(), "full_url" to urls)
}

fun Shop.getStore(r: Req): Any {
    val lat = r.need("lat").toDoubleOrNull() ?: fail("定位有误"); val lng = r.need("lng").toDoubleOrNull() ?: fail("定位有误")
    val s = storeAt(lat, lng) ?: fail("当前位置暂不在配送范围内")
    return linkedMapOf("store_id" to s.id, "name" to s.name, "fence" to s.fence)
}

fun Shop.deliveryArea(r: Req) = seed.stores.filter { it.city_id == r.str("city_id") || r.str("city_id") == null }.map {
    linkedMapOf("store_id" to it.id, "name" to it.name, "fence" to it.fence.joinToString(",", "[", "]") { p -> "[${p[0]},${p[1]}]" })
}

fun Shop.home(r: Req): Any {
    val u = userOrNull(r)
    return linkedMapOf(
        "banner" to seed.banners.filter { it.type == 1 }.map { bannerView(it) }, "center_ad" to bannerView(seed.center_ad),
        "navigation" to seed.categories.map { mapOf("category_id" to it.id, "image" to it.image, "name" to it.name) },
        "min_navigation" to seed.categories.flatMap { it.list }.map { mapOf("category_id" to it.id, "image" to it.image, "name" to it.name) },
        "discount_goods" to seed.goods.filter { it.discount_text.isNotEmpty() }.map { goodsView(it, u) },
        "coupon" to seed.coupons.filter { !it.grab && !it.newcomer && !it.invite }.map { couponView(it, u) },
        "recommend_label" to seed.tabs.map { t ->
            if ((t["type"] as Number).toInt() != 5) t + ("type" to (t["type"] as Number).toInt())
            else t + mapOf("type" to 5, "active_time" to sharpSlots().map {
                mapOf("id" to it.id, "start_time" to (it.start / 1000).toString(), "end_time" to (it.end / 1000).toString(), "status" to slotStatus(it))
            })
        },
        "bottom_ad" to seed.bottom_ad,
    )
}

private fun <T> List<T>.pageIfAsked(r: Req) = if (r.str("page") == null && r.str("rows") == null) this else page(r)

fun Shop.recommend(r: Req): Any {
    val u = userOrNull(r)
    return seed.goods.filter { r.int("type", 1) in it.types }.sortedByDescending { it.weigh }.page(r).map { goodsView(it, u) }
}

fun Shop.newcomer(r: Req): Any {
    val u = userOrNull(r)
    return seed.goods.filter { it.newbie }.page(r).map { v -> goodsView(v, u).also { it["goods_price"] = v.newbie_price } }
}

fun Shop.category(r: Req) = seed.categories.map { a ->
    linkedMapOf("id" to a.id, "name" to a.name, "image" to a.image, "list" to a.list.map { b ->
        linkedMapOf("id" to b.id, "name" to b.name, "image" to b.image, "list" to b.list.map { mapOf("id" to it.id, "name" to it.name) })
    })
}

fun Shop.secondCategory(r: Req) = seed.categories.flatMap { it.list }.map { b ->
    linkedMapOf("id" to b.id, "name" to b.name, "image" to b.image, "list" to b.list.map { mapOf("id" to it.id, "name" to it.name, "image" to b.image) })
}

fun Shop.thirdCategory(r: Req) = (seed.categories.flatMap { it.list }.find { it.id == r.need("category_id") } ?: fail("分类不存在"))
    .list.map { mapOf("id" to it.id, "name" to it.name) }

fun Shop.sorted(list: List<Goods>, r: Req): List<Goods> {
    val key: (Goods) -> BigDecimal = when (r.str("sort")) {
        "price" -> { g -> priceOf(g, null, false, null) }
        "sales" -> { g -> BigDecimal(g.sales) }
        "discount" -> { g -> priceOf(g, null, false, null).divide(BigDecimal(g.line_price), 4, RoundingMode.HALF_UP) }
        else -> { g -> BigDecimal(g.weigh) }
    }
    return if (r.str("sort_asc") == "asc") list.sortedBy(key) else list.sortedByDescending(key)
}

fun Shop.goodsList(r: Req): Any {
    val u = userOrNull(r)
    val search = r.str("search")?.also { searchCounts.merge("0|$it", 1, Int::plus) }
    val type = r.str("type")?.toIntOrNull()
    val found = seed.goods.filter { g ->
        val path = catPath(g.cat).map { it.id }
        (type == null || type in g.types) && (search == null || g.name.contains(search, true) || g.subtitle.contains(search, true) ||
            catPath(g.cat).any { it.name.contains(search) }) &&
            listOf("first_category_id", "second_category_id", "third_category_id").withIndex()
                .all { (i, k) -> r.str(k).let { it == null || it == "0" || path.getOrNull(i) == it } }
    }
    return sorted(found, r).pageIfAsked(r).map { goodsView(it, u) }
}

fun Shop.goodsDetail(r: Req): Any {
    val u = userOrNull(r)
    val g = goods(r.need("goods_id"))
    val f = seed.sharp.find { it.goods_id == g.id && slot(it.slot)?.let { s -> slotStatus(s) < 2 } == true }
    val s = f?.let { slot(it.slot) }
    val second = catPath(g.cat).getOrNull(1)?.id
    return goodsView(g, u).apply {
        this["goods_price"] = g.price
        this += mapOf(
            "active_goods_id" to f?.id, "flash_price" to f?.flash_price, "surplus_num" to f?.stock?.toString(),
            "status" to s?.let { slotStatus(it).toString() }, "start_time" to s?.let { (it.start / 1000).toString() },
            "end_time" to s?.let { (it.end / 1000).toString() }, "limit_num" to limitOf(g).toString(),
            "goods_weight" to g.weight, "made_in" to g.made_in, "share_url" to "@/h5/share.html?goods_id=${g.id}",
            "is_collect" to (u?.goodsCollect?.contains(g.id) ?: false), "images" to goodsImages(g),
            "similar" to seed.goods.filter { it.id != g.id && catPath(it.cat).getOrNull(1)?.id == second }.take(6).map { goodsView(it, u) },
            "content" to goodsContent(g), "content_url" to "", "goods_sales" to g.sales,
            "comment" to goodsComments.filter { it["goods_id"] == g.id }.takeLast(2).reversed(),
        )
    }
}

fun Shop.goodsCommentList(r: Req) = goodsComments.filter { it["goods_id"] == r.need("goods_id") }.reversed().page(r)

fun Shop.sharpSlots() = seed.slots.filter { slotStatus(it) < 2 }.sortedBy { it.start }

fun Shop.sharpIndex(r: Req) = sharpSlots().map {
    linkedMapOf("id" to it.id, "name" to time(it.start).substring(11, 16), "start_time" to it.start / 1000, "end_time" to it.end / 1000,
        "status" to slotStatus(it))
}

/** What is left of a flash-sale item as a share of its total (0-100), which the app draws out of 100; above 0 while any is left. */
private fun surplus(f: Sharp) = if (f.stock > 0) (f.stock * 100 + f.total - 1) / f.total else 0

fun Shop.sharpLists(r: Req) = seed.sharp.filter { it.slot == (r.str("time_id") ?: sharpSlots().firstOrNull()?.id) }.page(r).map { f ->
    val g = goods(f.goods_id)
    linkedMapOf("active_goods_id" to f.id, "goods_id" to g.id, "goods_name" to g.name, "goods_price" to f.flash_price,
        "image" to "@/img/g${g.id}.png", "limit_num" to f.limit.toString(), "line_price" to g.price, "stock_num" to f.total.toString(),
        "subtitle" to g.subtitle, "surplus_num" to surplus(f))
}

fun Shop.sharpDetail(r: Req): Any {
    val u = userOrNull(r)
    val f = seed.sharp.find { it.id == r.need("active_goods_id") } ?: fail("活动商品不存在")
    val g = goods(f.goods_id); val s = slot(f.slot)!!
    return linkedMapOf(
        "active_goods_id" to f.id, "cart_num" to cartNum(u, g), "comment" to goodsComments.filter { it["goods_id"] == g.id }.takeLast(2),
        "content" to goodsContent(g), "content_url" to "", "custom_tag" to (g.custom_tag.firstOrNull()?.get("custom_tag") ?: ""),
        "discount_text" to g.discount_text, "end_time" to s.end / 1000, "flash_price" to f.flash_price, "goods_id" to g.id,
        "goods_name" to g.name, "goods_price" to g.price, "goods_sales" to g.sales, "image" to "@/img/g${g.id}.png",
        "images" to goodsImages(g), "is_collect" to (u?.goodsCollect?.contains(g.id) ?: false), "is_exchange" to "0",
        "limit_num" to f.limit, "line_price" to g.line_price, "share_url" to "@/h5/share.html?goods_id=${g.id}",
        "similar" to seed.goods.filter { it.id != g.id && it.cat.take(2) == g.cat.take(2) }.take(6).map { goodsView(it, u) },
        "start_time" to s.start / 1000, "status" to slotStatus(s), "stock_num" to f.stock, "subtitle" to g.subtitle,
        "goods_weight" to g.weight, "made_in" to g.made_in, "surplus_num" to surplus(f).toString(), "tag_type" to g.tag_type.toString(),
        "tag_select_1" to g.tag_select_1, "tag_select_2" to g.tag_select_2, "batch" to g.batch.map { batchView(it) },
    )
}

fun Shop.topicIndex(r: Req): Any {
    val t = seed.topics.find { it.id == r.need("id") } ?: fail("专题不存在")
    return linkedMapOf("id" to t.id, "name" to t.name, "images" to t.images, "category" to t.category.map { mapOf("id" to it.id, "name" to it.name) })
}

fun Shop.topicLists(r: Req): Any {
    val t = seed.topics.find { it.id == r.need("id") } ?: fail("专题不存在")
    val ids = t.category.filter { r.str("category_id").let { c -> c == null || c == "0" || c == it.id } }.flatMap { it.goods }.distinct()
    return sorted(ids.map { goods(it) }, r).pageIfAsked(r).map { goodsView(it, userOrNull(r)) }
}

// ---- recipes
fun Shop.recipeView(x: Recipe, u: User?): MutableMap<String, Any?> = linkedMapOf(
    "id" to x.id, "name" to x.name, "image" to "@/img/r${x.id}.png", "collect" to x.collect, "difficulty" to x.difficulty,
    "duration" to x.duration, "ingredients" to x.main.joinToString("、") { it.name }, "is_collect" to (u?.recipeCollect?.contains(x.id) ?: false),
)

fun Shop.cookbookIndex(r: Req) = linkedMapOf(
    "banner" to seed.banners.filter { it.type == 3 }.map { mapOf("name" to it.name, "image" to it.image, "jump_type" to it.jump_type.toString(), "param" to it.param) },
    "category" to seed.recipe_categories.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) },
)

fun Shop.cookbookCategory(r: Req) = linkedMapOf(
    "hot" to seed.recipe_categories.flatMap { it.list }.filter { it.hot }.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) },
    "list" to seed.recipe_categories.map { a -> linkedMapOf("id" to a.id, "name" to a.name,
        "list" to a.list.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) }) },
)

fun Shop.cookbookList(r: Req): Any {
    val search = r.str("search")?.also { searchCounts.merge("1|$it", 1, Int::plus) }
    val cat = r.str("category_id")?.takeIf { it != "0" }
    return seed.recipes.filter { x ->
        (search == null || x.name.contains(search) || x.main.any { it.name.contains(search) }) &&
            (r.int("is_recommend", 0) != 1 || x.recommend) &&
            (cat == null || x.cat == cat || seed.recipe_categories.any { it.id == cat && it.list.any { c -> c.id == x.cat } })
    }.page(r).map { recipeView(it, userOrNull(r)) }
}

fun Shop.cookbookDetail(r: Req): Any {
    val u = userOrNull(r)
    val x = recipes[r.need("id")] ?: fail("菜谱不存在")
    return recipeView(x, u).apply {
        this += mapOf("images" to listOf("@/img/r${x.id}.png", "@/img/r${x.id}b.png"), "content" to x.content, "content_url" to "",
            "main" to x.main.map { m -> linkedMapOf("id" to m.id, "name" to m.name, "quantity" to m.quantity, "goods" to m.goods.map { goodsView(goods(it), u) }) })
    }
}

// ---- articles
fun Shop.help(r: Req) = seed.help.map { mapOf("id" to it.id, "name" to it.name) }
fun Shop.helpDetail(r: Req) = seed.help.filter { it.id == r.need("id") }.ifEmpty { fail("文章不存在") }.map { mapOf("title" to it.title, "content" to it.content) }
fun Shop.aboutUs(r: Req) = mapOf("content" to seed.about)

// ---- coupon centre
fun Shop.couponCenter(r: Req): Any {
    val u = userOrNull(r)
    val grabEnd = startedAt + seed.grab_hours * 3_600_000L
    return linkedMapOf(
        "banner" to seed.banners.firstOrNull { it.type == 1 && it.jump_type == 1 }?.let { mapOf("name" to it.name, "image" to it.image) },
        "grab_coupon" to linkedMapOf("activity_id" to "1", "surplus_time" to ((grabEnd - System.currentTimeMillis()) / 1000).coerceAtLeast(0),
            "list" to seed.coupons.filter { it.grab }.map { d -> couponView(d, u).also { it["status"] = if (d.stock == 0) 1 else 0 } }),
        "category" to seed.coupon_categories,
    )
}

fun Shop.couponList(r: Req) = seed.coupons.filter { !it.grab && !it.newcomer && !it.invite && it.category == r.str("category_id") }
    .page(r).map { couponView(it, userOrNull(r)) }

fun Shop.activityMessages(r: Req) = seed.activities.map {
    linkedMapOf("id" to it.id, "name" to it.name, "content" to it.content, "image" to it.image, "activity_id" to it.activity_id,
        "send_time" to time(startedAt - it.days_ago * 86_400_000L), "is_over" to it.is_over)
}.page(r)
