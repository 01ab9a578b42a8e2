package com.lorlara.library.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * App-wide event bus: one [DisposableLiveData] per event class, so an observer only receives
 * events posted after it started observing. Events may be posted from any thread; each one is
 * delivered on the main thread (none is merged away as postValue would do).
 */
object LiveDataBus {

    private val channels = HashMap<Class<*>, DisposableLiveData<Any>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> channel(clazz: Class<T>): DisposableLiveData<T> = synchronized(channels) {
        channels.getOrPut(clazz) { DisposableLiveData() } as DisposableLiveData<T>
    }

    fun post(event: Any) {
        @Suppress("UNCHECKED_CAST")
        val channel = channel(event.javaClass as Class<Any>)
        if (Looper.myLooper() == Looper.getMainLooper()) channel.setValue(event)
        else mainHandler.post { channel.setValue(event) }
    }

    fun <T> toObserve(clazz: Class<T>): LiveData<T> = channel(clazz)

    inline fun <reified T> toObserve(): LiveData<T> = toObserve(T::class.java)
}
