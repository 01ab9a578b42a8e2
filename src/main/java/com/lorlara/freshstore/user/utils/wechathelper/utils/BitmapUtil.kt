/*
 * Encodes a Bitmap to PNG bytes and can recycle it; any exception is printed and yields null
 * instead of propagating.
 */
package com.lorlara.freshstore.user.utils.wechathelper.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object BitmapUtil {

    /**
     * 把位图图片转成字节数组
     */
    fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        var result: ByteArray? = null
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            // Recycle only after compress, since a recycled bitmap cannot be encoded.
            if (needRecycle) {
                bmp.recycle()
            }
            result = output.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            output.close()
        }

        return result
    }
}
