package com.lorlara.freshstore.user.utils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * Conversions between the search SDK's LatLonPoint and the map's LatLng, and readable route
 * distances and durations.
 */
object AMapUtil {

    fun convertToLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)

    fun convertToLatLonPoint(latLng: LatLng): LatLonPoint =
        LatLonPoint(latLng.latitude, latLng.longitude)

    fun convertArrList(points: List<LatLonPoint>): ArrayList<LatLng> =
        points.mapTo(ArrayList()) { convertToLatLng(it) }

    /**
     * 3725 s gives "1小时2分钟", 600 s "10分钟", 45 s "45秒".
     */
    fun getFriendlyTime(second: Int): String {
        if (second >= 3600) {
            val minutes = second % 3600 / 60
            return if (minutes > 0) "${second / 3600}小时${minutes}分钟" else "${second / 3600}小时"
        }
        if (second >= 60) return "${second / 60}分钟"
        return "${second}秒"
    }

    /**
     * 12345 m gives "12公里", 1520 m "1.5公里", 860 m "860米".
     */
    fun getFriendlyLength(lenMeter: Int): String {
        if (lenMeter >= 10000) return "${lenMeter / 1000}公里"
        if (lenMeter >= 1000) {
            val tenths = lenMeter % 1000 / 100
            return if (tenths > 0) "${lenMeter / 1000}.${tenths}公里" else "${lenMeter / 1000}公里"
        }
        return "${lenMeter}米"
    }
}
