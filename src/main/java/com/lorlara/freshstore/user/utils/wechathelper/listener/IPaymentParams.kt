/*
 * Supplies payment parameters as Strings, one callback per field, each returning a non-null value.
 */
package com.lorlara.freshstore.user.utils.wechathelper.listener

interface IPaymentParams {

    fun onAppId(): String

    fun onPartnerId(): String

    fun onPrepayId(): String

    fun onPackageValue(): String

    fun onNonceStr(): String

    fun onTimeStamp(): String

    fun onSign(): String

}
