/*
 * Carries the fields of a payment request and returns each one through the matching IPaymentParams
 * getter, unchanged. Every field starts as an empty string until it is set.
 */
package com.lorlara.freshstore.user.entity.other

import com.lorlara.freshstore.user.utils.wechathelper.listener.IPaymentParams

class PaymentParams : IPaymentParams {
    var appid: String = ""
    var partnerid: String = ""
    var noncestr: String = ""
    var prepayid: String = ""
    var sign: String = ""
    var timestamp: String = ""
    /**
     * Backticks are needed because package is a Kotlin keyword. onPackageValue returns this value.
     */
    var `package`: String = ""

    override fun onAppId(): String {
        return appid
    }

    override fun onNonceStr(): String {
        return noncestr
    }

    override fun onPackageValue(): String {
        return `package`
    }

    override fun onPartnerId(): String {
        return partnerid
    }

    override fun onPrepayId(): String {
        return prepayid
    }

    override fun onSign(): String {
        return sign
    }

    override fun onTimeStamp(): String {
        return timestamp
    }
}
