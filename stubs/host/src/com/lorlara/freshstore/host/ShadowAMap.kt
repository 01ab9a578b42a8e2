// Host part for the AMap 3D map (com.amap.api.maps.AMap, the served jar): its camera runs in the
// SDK's native GL engine, which this host (a JVM without GL) cannot load, so the camera never moves
// and never reports. This shadow does the engine's share: a camera update takes the map to its target
// and, once the move is over (at once for moveCamera, after a short animation for animateCamera),
// the camera listeners hear onCameraChange and onCameraChangeFinish with the new position.
package com.lorlara.freshstore.host

import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AMap::class, isInAndroidSdk = false)
class ShadowAMap {

    private val listeners = ArrayList<AMap.OnCameraChangeListener>()
    private var camera = CameraPosition.fromLatLngZoom(LatLng(39.924211, 116.397863), 10f)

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
        Handler(Looper.getMainLooper()).postDelayed({
            listeners.toList().forEach { it.onCameraChange(now); it.onCameraChangeFinish(now) }
            callback?.onFinish()
        }, duration)
    }
}
