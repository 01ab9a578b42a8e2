package com.lorlara.library.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlara.library.entity.UploadEntity
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ReLoginEvent
import com.lorlara.library.network.HttpClient
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of every ViewModel: request wrappers that turn failures into messages, and the loading,
 * message and countdown channels the screens observe (see ViewModelActivity/ViewModelFragment).
 *
 * A request fails when it throws or when the answer's code is not [BaseResult.CODE_SUCCESS]. An
 * answer with [BaseResult.CODE_TOKEN_INVALID] (401: token missing, invalid or expired) also posts
 * [ReLoginEvent], which opens the login screen.
 */
open class BaseViewModel : ViewModel() {

    /** A text shows the loading view, null hides it. */
    val loadingLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    /** Messages to show once (toasts). */
    val messageLiveData: MutableLiveData<String?> by lazy { DisposableLiveData<String?>() }

    /** Seconds left of the running [countdown], down to 0. */
    val countdownLiveData: LiveData<Long> get() = countdown
    private val countdown by lazy { MutableLiveData<Long>() }
    private var countdownJob: Job? = null

    /** A failed answer: [code] and the server's [message]. */
    class ApiException(val code: Int, message: String?) : Exception(message)

    fun <T> lazyGet(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main, block = block)

    /**
     * Counts down from [seconds] to 0, one step a second, on [countdownLiveData]. A new countdown
     * replaces the running one.
     */
    fun countdown(seconds: Long) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch(Dispatchers.Main) {
            var left = seconds
            while (true) {
                countdown.value = left
                if (left <= 0) break
                delay(1000)
                left--
            }
        }
    }

    fun countdown(seconds: Int) = countdown(seconds.toLong())

    /** Stops the running countdown where it is. */
    fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /** Shows the failure as a message. */
    fun handleThrowable(t: Throwable) {
        val message = when (t) {
            is ApiException -> t.message
            is HttpException -> "服务器错误(${t.code()})"
            is IOException -> "网络连接失败，请检查网络"
            else -> t.message
        }
        messageLiveData.postValue(message ?: "请求失败")
    }

    /** Runs the request; a failed answer becomes an [ApiException] (posting ReLoginEvent on 401). */
    private suspend fun <R : BaseResult> request(api: suspend () -> R): R {
        val result = api()
        if (result.code != BaseResult.CODE_SUCCESS) {
            if (result.code == BaseResult.CODE_TOKEN_INVALID) LiveDataBus.post(ReLoginEvent())
            throw ApiException(result.code, result.msg)
        }
        return result
    }

    private suspend fun <R : BaseResult> call(
        api: suspend () -> R,
        message: (Throwable) -> Unit,
    ): R? = try {
        request(api)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        message(t)
        null
    }

    /**
     * The answer's data, or null when the request failed (then [message] got the failure; the
     * one-argument form shows it through [handleThrowable]) or the answer has no data.
     */
    suspend fun <T> fetchData(api: suspend () -> Result<T>): T? = fetchData(api, ::handleThrowable)

    suspend fun <T> fetchData(api: suspend () -> Result<T>, message: (Throwable) -> Unit): T? =
        call(api, message)?.data

    /** Like [fetchData], and shows the server's msg on success. */
    suspend fun <T> fetchMsgData(api: suspend () -> Result<T>): T? =
        call(api, ::handleThrowable)?.also { postMsg(it) }?.data

    /** For answers without data: the answer on success, null when the request failed. */
    suspend fun fetchEmptyData(request: suspend () -> BaseResult): BaseResult? =
        fetchEmptyData(request, ::handleThrowable)

    suspend fun fetchEmptyData(request: suspend () -> BaseResult, onError: (Throwable) -> Unit): BaseResult? =
        call(request, onError)

    /** Like [fetchEmptyData], and shows the server's msg on success. */
    suspend fun fetchEmptyMsgData(request: suspend () -> BaseResult): BaseResult? =
        call(request, ::handleThrowable)?.also { postMsg(it) }

    private fun postMsg(result: BaseResult) {
        if (!result.msg.isNullOrBlank()) messageLiveData.postValue(result.msg)
    }

    /**
     * Uploads the pictures' local files (imgPath) in one request. Returns the answer (url,
     * full_url), or null when the upload failed (shown as a message).
     */
    suspend fun uploadPicture(pictures: List<UploadEntity>): UploadEntity? = fetchData({
        val parts = pictures.mapNotNull { it.imgPath }.map {
            val file = File(it)
            MultipartBody.Part.createFormData(
                "file[]", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        uploadApi.upload(parts)
    })

    private val uploadApi by lazy { HttpClient.create(BaseApi::class.java) }
}
