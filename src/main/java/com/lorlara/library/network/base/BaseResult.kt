package com.lorlara.library.network.base

/**
 * Envelope of every server answer: {"code": .., "msg": "..", "data": ..}.
 * [CODE_SUCCESS] (1) means success; [CODE_TOKEN_INVALID] (401) means the token is missing,
 * invalid or expired and the user has to log in again; anything else is a failure whose [msg]
 * tells why.
 */
open class BaseResult(
    var code: Int = 0,
    var msg: String? = null,
) {
    companion object {
        const val CODE_SUCCESS = 1
        const val CODE_TOKEN_INVALID = 401
    }
}
