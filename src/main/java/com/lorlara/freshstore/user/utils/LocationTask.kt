package com.lorlara.freshstore.user.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lorlara.freshstore.user.entity.home.PositionEntity

/**
 * One-shot device location through AMap: startSingleLocate asks for one fix with its address and
 * hands it to the listener as a PositionEntity, or calls onLocationError.
 */
class LocationTask private constructor(private val context: Context) : AMapLocationListener {

    interface OnLocationGetListener {
        fun onLocationGet(position: PositionEntity?)

        fun onLocationError()
    }

    private var client: AMapLocationClient? = null

    private var listener: OnLocationGetListener? = null

    fun setOnLocationGetListener(listener: OnLocationGetListener) {
        this.listener = listener
    }

    fun startSingleLocate() {
        val client = client ?: try {
            AMapLocationClient(context).also { client = it }
        } catch (e: Exception) {
            // The client refuses to start, e.g. before the privacy consent was recorded.
            listener?.onLocationError()
            return
        }
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setOnceLocation(true)
        option.setNeedAddress(true)
        client.setLocationOption(option)
        client.setLocationListener(this)
        client.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        client?.stopLocation()
        if (location != null && location.errorCode == 0) {
            listener?.onLocationGet(
                PositionEntity(
                    lat = location.latitude,
                    lng = location.longitude,
                    address = location.address
                )
            )
        } else {
            listener?.onLocationError()
        }
    }

    companion object {
        private var instance: LocationTask? = null

        /**
         * The one shared task; null only while none exists and no context is given.
         */
        fun getInstance(context: Context?): LocationTask? {
            if (instance == null && context != null) {
                instance = LocationTask(context.applicationContext)
            }
            return instance
        }
    }
}
