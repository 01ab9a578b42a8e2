package com.lorlara.library.network.base

import com.lorlara.library.entity.UploadEntity
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Base of every API interface: the requests every part of the app shares. */
interface BaseApi {

    /**
     * Uploads pictures (one "file[]" part each). The answer holds url (the first picture's URL)
     * and full_url (the URLs of all pictures, in order).
     */
    @Multipart
    @POST("common/upload")
    suspend fun upload(@Part files: List<MultipartBody.Part>): Result<UploadEntity>
}
