package com.lorlara.library.event

/** A product's quantity in the cart changed (num 0: removed; goodsId null: the whole cart). */
class ProductCartChangeEvent(
    val goodsId: String?,
    val num: Int,
    val position: Int = -1,
    val groupId: String? = null,
)

/** The login token was set or cleared. */
class TokenChangeEvent(val isNewcomer: Boolean)

/** The token is missing, invalid or expired: the user has to log in again. */
class ReLoginEvent

/** A recipe's favourite state changed. */
class RecipeCollectEvent(val cookbookId: String)

class OrderStatusChangeEvent(val orderId: String, val orderStatus: Int?)

class OrderDeleteEvent(val orderId: String)

/** The balance changed (top-up or payment). */
class BalanceChangeEvent

/** An order was placed. */
class getOrder

/** The delivery address lies outside every delivery area. */
class noFanWei

/** Tells whether the logged-in user is new (shows the newcomer popup). */
class isNewEvent(val isNewUser: Boolean)
