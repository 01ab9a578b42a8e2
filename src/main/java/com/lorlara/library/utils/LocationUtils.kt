/*
 * Runs one-shot AMap location requests and publishes each outcome through one shared, lazily
 * created DisposableLiveData. startLocation reuses the held fix unless it is forced, more than ten
 * minutes have passed since the last successful fix, or no value is held; start2Location skips the
 * time check. Each request builds a new client whose listener posts either the fix or null, then
 * destroys that client.
 */
package com.lorlara.library.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.extension.context

object LocationUtils {
    /**
     * 最近一次更新时间
     */
    private var latestUpgradeMillis: Long = 0

    /**
     * 定位数据
     */
    val locationLiveData: DisposableLiveData<AMapLocation> by lazy {
        DisposableLiveData()
    }

    fun startLocation(isAlwaysUpdate: Boolean) {
        val interval = System.currentTimeMillis() - latestUpgradeMillis
        // 10 * 60 * 1000 = 600000 ms; for example, a fix 11 minutes old gives an interval of
        // 660000, which triggers a new request.
        val isIntervalUpdate = interval > 10 * 60 * 1000
        if (isAlwaysUpdate || isIntervalUpdate || locationLiveData.value == null) {
            val locationClient = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
                .setHttpTimeOut(20000)
                .setOnceLocationLatest(true)
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            locationClient.setLocationOption(locationOption)
            locationClient.setLocationListener {
                // On a zero errorCode the fix and its time are stored; any other code posts null
                // instead, and the time is left unchanged.
                if (it.errorCode == 0) {
                    locationClient.stopLocation()
                    latestUpgradeMillis = System.currentTimeMillis()
                    locationLiveData.postValue(it)
                } else {
                    locationLiveData.postValue(null)
                }
                locationClient.onDestroy()
            }
            locationClient.stopLocation()
            locationClient.startLocation()
        } else {
            // Setting the held value again notifies observers with the cached fix and starts no
            // new request.
            locationLiveData.value = locationLiveData.value
        }
    }

    fun start2Location(isAlwaysUpdate: Boolean) {
        if (isAlwaysUpdate || locationLiveData.value == null) {
            val locationClient = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
                .setHttpTimeOut(20000)
                .setOnceLocationLatest(true)
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            locationClient.setLocationOption(locationOption)
            locationClient.setLocationListener {
                if (it.errorCode == 0) {
                    locationClient.stopLocation()
                    locationLiveData.postValue(it)
                } else {
                    locationLiveData.postValue(null)
                }
                locationClient.onDestroy()
            }
            locationClient.stopLocation()
            locationClient.startLocation()
        } else {
            // This path posts the held value again instead of setting it, and latestUpgradeMillis
            // is neither read nor updated by this method.
            locationLiveData.postValue(locationLiveData.value)
        }
    }
}
