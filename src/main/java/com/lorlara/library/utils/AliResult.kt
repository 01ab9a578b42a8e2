/*
 * Wraps the key/value map returned by an Alipay payment, with each read-only field defaulting to
 * an empty string when its key is absent.
 */
package com.lorlara.library.utils

class AliResult(private val map: Map<String, String>) {
    private val successCode = "9000"

    val resultStatus: String
        get() = map["resultStatus"] ?: ""

    val result: String
        get() = map["result"] ?: ""

    val memo: String
        get() = map["memo"] ?: ""

    override fun toString(): String {
        return "Result{" +
                "resultStatus : " + resultStatus +
                ",result : " + result +
                ",memo : " + memo +
                "}"
    }

    /**
     * True only for the exact status "9000"; a missing status reads as "" and counts as failure.
     */
    val success: Boolean
        get() = resultStatus == successCode
}
