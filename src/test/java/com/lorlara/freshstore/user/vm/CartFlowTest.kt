/*
 * Runs cart and category flows end to end: the view models reach the test shop server set up by
 * TestShop. Each step waits, through TestShop.await, on the server's stored user or on LiveData
 * before asserting. The cart test adds one product twice, reloads the cart, checks selection and
 * total, then deselects all; the category test checks a price-sorted list.
 */
package com.lorlara.freshstore.user.vm

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartFlowTest {

    @Test
    fun plusTwiceThenUnselectAll() {
        val user = TestShop.login()
        // tag_type 0 matches the numChange calls below; stock above 2 leaves room for two units,
        // and the newbie and limit_num filters keep other goods out.
        val goods = TestShop.server.shop.seed.goods.first { it.tag_type == 0 && it.stock > 2 && !it.newbie && it.limit_num == 0 }
        // The "+" of a product list, twice: numChange(goodsId, num, operationType 1, selectId, tag_type 0).
        val home = HomeViewModel()
        home.numChange(goods.id, 1, 1, null, 0)
        // Waits for the server's own cart line, so the second call starts from a stored quantity
        // of 1.
        TestShop.await { user.cart.firstOrNull()?.num == 1 }
        home.numChange(goods.id, 2, 1, null, 0)
        TestShop.await { user.cart.firstOrNull()?.num == 2 }

        val cart = CartViewModel()
        cart.cart()
        TestShop.await { cart.cartUILiveData.value != null }
        assertEquals(2, cart.cartLiveData.value!!.single().num)
        assertTrue(cart.cartUILiveData.value!!.allSelected)
        // The total must equal price times 2 as a BigDecimal; a price of "3.50", for example,
        // gives 7.00.
        assertEquals(BigDecimal(goods.price) * BigDecimal(2), BigDecimal(cart.cartUILiveData.value!!.totalPrice))

        // "Select all" off sends no cart id.
        cart.changeCartStatus(-1, false)
        TestShop.await { cart.cartUILiveData.value?.allSelected == false }
        // With nothing selected, the total is the two-decimal string "0.00".
        assertEquals("0.00", cart.cartUILiveData.value!!.totalPrice)
    }

    @Test
    fun sortedCategoryListIsShown() {
        TestShop.login()
        val cat = TestShop.server.shop.seed.categories.first().list.first().id
        val home = HomeViewModel()
        // Asks for ascending price order within the first sub-category of the first seeded
        // category.
        home.createSortCateList(cat, "price", "asc")
        TestShop.await { home.cartListLiveData.value != null }
        val prices = home.cartListLiveData.value!!.map { BigDecimal(it.price) }
        // Needing more than one item with a cheaper first end keeps the sorted check from passing
        // on a trivial list.
        assertTrue(prices.size > 1 && prices.first() < prices.last())
        assertEquals(prices.sorted(), prices)
    }
}
