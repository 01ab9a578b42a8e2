package com.lorlara.library.entity

/**
 * A picture to upload or uploaded: imgPath is the local file picked, imgUrl an already uploaded
 * picture shown again. As an upload answer, url is the first picture's URL and full_url all of
 * them.
 */
data class UploadEntity(
    var imgPath: String? = null,
    var imgUrl: String? = null,
    var url: String? = null,
    var full_url: List<String>? = null,
) {
    /** No picture at all. */
    fun isEmpty() = imgPath.isNullOrBlank() && imgUrl.isNullOrBlank()
}
