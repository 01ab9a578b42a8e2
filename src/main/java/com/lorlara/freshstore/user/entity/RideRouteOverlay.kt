package com.lorlara.freshstore.user.entity

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath

/**
 * Draws a ride route on [aMap]: the line of every step of [ridePath], a marker at [start] (the
 * rider) and one at [end] (the receiver). Nothing is drawn until [addToMap].
 */
class RideRouteOverlay(
    private val context: Context,
    private val aMap: AMap?,
    private val ridePath: RidePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint
) {
    private val markers = mutableListOf<Marker>()
    private val polylines = mutableListOf<Polyline>()

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    /** The route's points from start to end. */
    private fun routePoints(): List<LatLng> {
        val points = mutableListOf(start.toLatLng())
        ridePath.steps?.forEach { step ->
            step?.polyline?.forEach { points.add(it.toLatLng()) }
        }
        points.add(end.toLatLng())
        return points
    }

    /** Adds the route line and both markers; [endIcon] marks the receiver's end. */
    fun addToMap(endIcon: BitmapDescriptor) {
        val map = aMap ?: return
        polylines.add(
            map.addPolyline(
                PolylineOptions().addAll(routePoints()).width(18f).color(Color.parseColor("#A6B620"))
            )
        )
        markers.add(
            map.addMarker(
                MarkerOptions().position(start.toLatLng()).title("骑手")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            )
        )
        markers.add(map.addMarker(MarkerOptions().position(end.toLatLng()).title("我").icon(endIcon)))
    }

    /** Removes what [addToMap] drew. */
    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    /** Moves the camera so the whole route is in view. */
    fun zoomToSpan() {
        val map = aMap ?: return
        val bounds = LatLngBounds.builder()
        routePoints().forEach { bounds.include(it) }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }
}
