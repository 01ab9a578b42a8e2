/*
 * Product row to evaluate; only constructor fields count in equals, hashCode and copy.
 */
package com.lorlara.freshstore.user.entity.order

import com.lorlara.library.entity.UploadEntity

data class EvaluateProduct(
    val order_id: String? = null,
    val goods_id: String? = null,
    val goods_name: String? = null,
    val image: String? = null,
    var is_comment: Boolean? = null
) {
    var comment: String? = null
    var uploadUrls:String? = null
    /**
     * Starts at 4, like EvaluateEntity's default score.
     */
    var rating:Float = 4f
    val uploads: MutableList<UploadEntity> = mutableListOf()
}
