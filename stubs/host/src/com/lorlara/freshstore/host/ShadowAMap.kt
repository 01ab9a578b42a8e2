// Host part for the AMap 3D map (com.amap.api.maps.AMap, the served jar): its camera runs in the
// SDK's native GL engine, which this host (a JVM without GL) cannot load, so the camera never moves
// and never reports. This shadow does the engine's share: a camera update takes the map to its target
// and, once the move is over (at once for moveCamera, after a short animation for animateCamera),
// the camera listeners hear onCameraChange and onCameraChangeFinish with the new position. The
// my-location layer's own network locator can't be had here either: once the layer is on, its listeners
// hear the fix set on this machine (freshstore.fix.lat/lng, as the location stand-in), once or every
// interval as the style asks, and none when no fix is set.
package com.lorlara.freshstore.host

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AMap::class, isInAndroidSdk = false)
class ShadowAMap {

    private val listeners = ArrayList<AMap.OnCameraChangeListener>()
    private var camera = CameraPosition.fromLatLngZoom(LatLng(39.924211, 116.397863), 10f)
    private val main = Handler(Looper.getMainLooper())
    private val locationListeners = ArrayList<AMap.OnMyLocationChangeListener>()
    private var style = MyLocationStyle()
    private var myLocation: Location? = null
    private val locate: Runnable = Runnable {
        if (style.myLocationType > MyLocationStyle.LOCATION_TYPE_LOCATE) main.postDelayed(locate, style.interval)
        val lat = System.getProperty("freshstore.fix.lat")?.toDouble() ?: return@Runnable
        val lng = System.getProperty("freshstore.fix.lng")?.toDouble() ?: return@Runnable
        val fix = Location("lbs").apply { latitude = lat; longitude = lng }
        myLocation = fix
        locationListeners.toList().forEach { it.onMyLocationChange(fix) }
    }

    @Implementation
    fun addOnCameraChangeListener(listener: AMap.OnCameraChangeListener?) {
        listener?.let { listeners.add(it) }
    }

    @Implementation
    fun setOnCameraChangeListener(listener: AMap.OnCameraChangeListener?) {
        listeners.clear()
        addOnCameraChangeListener(listener)
    }

    @Implementation
    fun setMyLocationStyle(style: MyLocationStyle) {
        this.style = style
    }

    @Implementation
    fun getMyLocationStyle(): MyLocationStyle = style

    @Implementation
    fun setMyLocationEnabled(enabled: Boolean) {
        main.removeCallbacks(locate)
        if (enabled) main.post(locate) else myLocation = null
    }

    @Implementation
    fun getMyLocation(): Location? = myLocation

    @Implementation
    fun addOnMyLocationChangeListener(listener: AMap.OnMyLocationChangeListener?) {
        listener?.let { locationListeners.add(it) }
    }

    @Implementation
    fun setOnMyLocationChangeListener(listener: AMap.OnMyLocationChangeListener?) {
        locationListeners.clear()
        addOnMyLocationChangeListener(listener)
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun moveCamera(update: CameraUpdate) = move(update, 0, null)

    @Implementation
    fun animateCamera(update: CameraUpdate) = move(update, 250, null)

    @Implementation
    fun animateCamera(update: CameraUpdate, callback: AMap.CancelableCallback?) = move(update, 250, callback)

    @Implementation
    fun animateCamera(update: CameraUpdate, duration: Long, callback: AMap.CancelableCallback?) = move(update, duration, callback)

    private fun move(update: CameraUpdate, duration: Long, callback: AMap.CancelableCallback?) {
        val m = update.cameraUpdateFactoryDelegate
        val bounds = m.bounds
        camera = m.cameraPosition ?: bounds?.let {
            LatLng((it.southwest.latitude + it.northeast.latitude) / 2, (it.southwest.longitude + it.northeast.longitude) / 2)
        }?.let { CameraPosition(it, camera.zoom, camera.tilt, camera.bearing) } ?: return
        val now = camera
        main.postDelayed({
            listeners.toList().forEach { it.onCameraChange(now); it.onCameraChangeFinish(now) }
            callback?.onFinish()
        }, duration)
    }
}

/** The native half of the map's GL overlay layer, which this host can't load: destroying it has nothing to free. */
@Implements(AMapNativeGlOverlayLayer::class, isInAndroidSdk = false)
class ShadowGlOverlayLayer {
    @Implementation
    fun nativeDestroy() {
    }
}
