package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.Result
import retrofit2.http.GET
import retrofit2.http.Query

/** App-wide system requests. */
interface SysApi : BaseApi {

    /** The app's settings (share data, business licence images, open cities, hot words ...). */
    @GET("common/init")
    suspend fun init(@Query("platform") platform: Int = 1): Result<InitEntity>
}
