/*
 * Pairs a date and display text with its OrderValueTime list.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderReceiveTime(val date: String, val list: List<OrderValueTime>, val text: String)
