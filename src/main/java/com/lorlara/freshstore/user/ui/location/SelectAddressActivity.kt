/*
 * Lets the user pick an address on an AMap map, limited to the delivery fences of open stores, and
 * returns it to the caller as a LocationEntity. initData centres the map from the Ip2Location
 * extra, or starts device location, and then calls viewModel.initApp. When appParamLiveData
 * arrives, an open city whose name matches the city label triggers getLocation, and positionData
 * then fills `fences` and draws them. Every time the camera settles, a POI search runs, and
 * drawIndicator2Map keeps only the POIs inside a fence. Tapping a POI asks for a store id, and
 * getStoreid then finishes the activity; tapping a search tip finishes it through
 * locationLiveData.
 */
package com.lorlara.freshstore.user.ui.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.location.LocationAdapter
import com.lorlara.freshstore.user.adapter.location.LocationAddressAdapter
import com.lorlara.freshstore.user.adapter.location.PoiAdapter
import com.lorlara.freshstore.user.databinding.FragmentSelectAddressBinding
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.LocationEntity
import com.lorlara.freshstore.user.vm.LocationViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.utils.LocationUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Registers itself as the camera listener in initUI, so onCameraChangeFinish runs after every pan,
 * zoom or animateCamera call.
 */
class SelectAddressActivity : ViewModelActivity<LocationViewModel, FragmentSelectAddressBinding>(), AMap.OnCameraChangeListener {
    private lateinit var aMap: AMap
    /**
     * Markers from the last drawIndicator2Map call, removed before each redraw so markers from
     * older searches do not pile up.
     */
    private var poiMarkers = ArrayList<Marker>()
    /**
     * Holds only the POIs that passed the fence tests, so it is empty until positionData has
     * filled `fences`.
     */
    private val poiAdapter = PoiAdapter()
    /**
     * Filled with the open cities from appParamLiveData each time the city label is tapped.
     */
    private val locationAdapter: LocationAdapter by lazy { LocationAdapter() }
    /**
     * Receives only tips that have a point, because the item click handler reads tip.point.
     */
    private val tipsAdapter: LocationAddressAdapter by lazy { LocationAddressAdapter() }


    /**
     * Restarted on ivLocation every time the camera settles.
     */
    private val locationAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.anim_map_location
        )
    }

    override val viewModel: LocationViewModel by viewModels()

    /**
     * Set when a POI is tapped and read when getStoreid emits, so the result uses the POI tapped
     * most recently; until then they are empty strings.
     */
    var itemTitle=""
    var itemlatitude=""
    var itemlongitude=""
    var itemprovinceName=""
    var itemcityName=""
    var itemdistrictName=""
 override fun createBinding(): FragmentSelectAddressBinding {
        return FragmentSelectAddressBinding.inflate(layoutInflater)
    }

 /**
  * aMap is lateinit and is set here, so moveToCenter and drawIndicator2Map need this block to have
  * run first. mapView.onCreate must come before the map is used.
  */
 override fun initUI(savedInstanceState: Bundle?) {
       binding.mapView.onCreate(savedInstanceState)
        binding.mapView.map.run {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            // Pinch zoom scales around the map centre, so the camera target that
            // onCameraChangeFinish searches around does not move while zooming.
            uiSettings.isGestureScaleByMapCenter = true

            addOnCameraChangeListener(this@SelectAddressActivity)
            aMap = this

        }
      binding.tvLocation.setOnClickListener {
          // Inverts the list's current visibility. The city list is refilled on every tap; if
          // appParamLiveData has no value yet, the adapter keeps its old data.
          toggleLocationView(!(binding.rvLocationAddress.visibility == View.VISIBLE))
          viewModel.appParamLiveData.value?.open_city?.run {
              locationAdapter.setNewInstance(toMutableList())
          }

    }
      binding.rvAddress.run {
          adapter = poiAdapter
      }
        poiAdapter.setEmptyView(R.layout.empty_map)
        // The selection goes into both the item fields and the shared Constant values, but no
        // result is set here; the activity finishes only after getStoreid answers for these
        // coordinates.
        poiAdapter.setOnItemClickListener { _, _, position ->
            val poiItem = poiAdapter.data[position]
            itemTitle= poiItem.title
            itemlatitude= poiItem.latLonPoint.latitude.toString()
            itemlongitude= poiItem.latLonPoint.longitude.toString()
            itemprovinceName= poiItem.provinceName
            itemcityName= poiItem.cityName
            itemdistrictName= poiItem.adName
            Constant.selectedLocation = poiItem.title

            Constant.getLatitude= poiItem.latLonPoint.latitude.toString()
            Constant.getLongitude= poiItem.latLonPoint.longitude.toString()
            var storeParams = HashMap<String, Any>()
            // Both values are decimal strings made by Double.toString just above.
            storeParams.put("lat",Constant.getLatitude!!)
            storeParams.put("lng",Constant.getLongitude!!)
                viewModel.getStorid(storeParams)

        }

              binding.rvLocationAddress.run {
                  adapter = locationAdapter
              }
        // Picking a city relabels the search scope, moves the camera and requests that city's
        // fences through getLocation with the id parsed as an Int.
        locationAdapter.setOnItemClickListener { _, _, position ->

            val openCityEntity = locationAdapter.data[position]

            binding.tvLocation.text = openCityEntity.name
                ?: "请选择"
            binding.rvLocationAddress.visibility = View.GONE

            // A missing coordinate falls back to 0.0. The camera move ends in
            // onCameraChangeFinish, which starts a new POI search for the new label.
            moveToCenter(LatLng(openCityEntity.lat ?: .0, openCityEntity.lng ?: .0))

            val code=locationAdapter.data[position].id
            viewModel.getLocation(code!!.toInt())


        }

      binding.rvTips.run {
            adapter = tipsAdapter
        }
        // point2Location resolves the tip; its answer comes back through locationLiveData, which
        // sets the result and closes the activity.
        tipsAdapter.setOnItemClickListener { _, _, position ->
            val tip = tipsAdapter.data[position]
            val point = tip.point
            viewModel.point2Location(point.latitude, point.longitude, tip.name)
        }
      binding.tvCancel.setOnClickListener {
            toggleTipView(false)
            binding.etSearchKey.clearFocus()
        }
        binding.etSearchKey.setOnClickListener {
            toggleTipView(true)
        }

        // Every edit queries tips, scoped to the current city label. Clearing the text in
        // toggleTipView(false) also fires this listener.
        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.poiTips(s.toString(), binding.tvLocation.text.toString())
            }

        })

        // A search action on blank text returns false, so the IME handles it the default way;
        // non-blank text repeats the tip query and consumes the action.
        binding.etSearchKey.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !v.text.isNullOrBlank()) {
                viewModel.poiTips(v.text.toString(), binding.tvLocation.text.toString())
                true
            } else {
                false
            }
        }

        // Gaining focus opens the tip panel; losing it closes the panel and clears the query and
        // the tips.
        binding.etSearchKey.setOnFocusChangeListener { _, hasFocus ->
            toggleTipView(hasFocus)
        }
    }

 /**
  * The MapView needs the activity's lifecycle calls forwarded to it. onDestroy calls it before
  * super, and onSaveInstanceState after super.
  */
 override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

 override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

 override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

 override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Fence outlines parsed from the latest positionData; each emission replaces them all.
     * drawIndicator2Map reads them to filter POIs.
     */
    private val fences = ArrayList<List<LatLng>>()
    /**
     * Fence overlays currently drawn, kept so they can be removed when new fence data arrives.
     */
    private val fencePolygons = ArrayList<Polygon>()
    //输入x、y坐标判断点是否在多边形中，[[x,y],[x,y],[x,y]]
    fun polygonCon(aMap: AMap, latLngList: List<LatLng>, latLng: LatLng):Boolean{
        val polygonOptions=PolygonOptions()
        for (i in latLngList){
            polygonOptions.add(i)
        }
        polygonOptions.visible(true)
        val polygon= aMap.addPolygon(polygonOptions)
        val containsPoint=polygon.contains(latLng)
        polygon.remove()
        return  containsPoint
    }

    /**
     * Ray casting along longitude: it counts edges whose latitude at the point's longitude lies
     * above the point. Example, vertices (lat,lng) (0,0),(0,2),(2,2),(2,0) and point (1,1): edge
     * (0,0)→(0,2) gives x=0, not counted; edge (2,2)→(2,0) gives x=2>1, counted; the two edges of
     * constant longitude are skipped; count 1 is odd, so inside.
     */
    fun PtInPolygon(point:LatLng,APoints:List<LatLng>):Boolean{
        var c=0
        for (i in APoints.indices) {
            val p1 = APoints[i]
            val p2 = APoints[(i + 1) % APoints.size]
            if (p1.longitude == p2.longitude) {
                continue
            }
            if (point.longitude < min(p1.longitude, p2.longitude)) {
                continue
            }
            // The half-open range [min, max) counts a vertex shared by two edges only once.
            if (point.longitude >= max(p1.longitude, p2.longitude)) {
                continue
            }
            val x = (point.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude) + p1.latitude
            if (x > point.latitude) {
                c++
            }
        }
        return  c % 2 == 1

    }

    /**
     * Returns false for a null point or an empty or null list. Returns true when the point equals
     * a vertex or lies exactly on a crossed edge. Ray casting here runs along latitude, with
     * half-open ranges [min, max), so a vertex shared by two edges is counted only once.
     */
    fun isPolygonContainsPointmi(latLngList: List<LatLng>?, point: LatLng?
    ): Boolean {
        var isInside = false
        var count = 0

        if (latLngList.isNullOrEmpty() || point == null) {
            return false
        }

        // 判断是否在多边形的顶点上
        for (i in latLngList.indices) {
            if (point.longitude == latLngList[i].longitude && point.latitude == latLngList[i].latitude) {
                return true
            }
        }


        // 循环多边形的每个线段
        for (i in latLngList.indices) {
            val p1 = latLngList[i]
            val p2 = latLngList[(i + 1) % latLngList.size]

            // 判断线段是否与水平线平行
            if (p1.latitude == p2.latitude) {
                continue
            }
            if (point.latitude < min(p1.latitude, p2.latitude)) {
                continue
            }
            if (point.latitude >= max(p1.latitude, p2.latitude)) {
                continue
            }

            // 计算交点的经度坐标
            val lng =
                (point.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude) + p1.longitude

            // 判断交点是否在点的左侧
            if (lng == point.longitude) {
                return true
            } else if (lng < point.longitude) {
                count++
            }
        }

        // 判断交点个数是否为奇数
        isInside = (count % 2 == 1)

        return isInside
    }




    /**
     * Only the final position matters, so intermediate camera moves do nothing.
     */
    override fun onCameraChange(p0: CameraPosition?) = Unit



    /**
     * Skipped when the target is abroad. Otherwise it searches POIs around the target within the
     * label's city, and clearAnimation lets the pin animation restart from its beginning.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        cameraPosition?.run {
            if (!isAbroad) {
                val latLonPoint = LatLonPoint(target.latitude, target.longitude)
                viewModel.searchPoi(binding.tvLocation.text?.toString(), latLonPoint)
                binding.ivLocation.clearAnimation()
                binding.ivLocation.startAnimation(locationAnimation)
            }
        }
    }

    /**
     * 移动视图到中心
     */
    private fun moveToCenter(latLng: LatLng) {
        // Fixed zoom 17. The animation ends in onCameraChangeFinish, which triggers a POI search.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(
                latLng,
                17f
            )
        )

        aMap.animateCamera(cameraUpdate)

    }

    /**
     * Without an Ip2Location extra, device location starts and its result arrives through
     * LocationUtils.locationLiveData.
     */
    override fun initData() {
        val ip2Location = intent.getSerializableExtra(Constant.Key.EXTRA_DATA) as? Ip2Location
        if (ip2Location == null) {
            LocationUtils.start2Location(false)
        } else {
            ip2Location.rectangle?.run {
                // The rectangle holds two "lng,lat" corners split by ';', and the map centres on
                // their midpoint: "116.0,39.0;117.0,40.0" gives lat 39.5 and lng 116.5. The city
                // label is set only when a rectangle is present.
                val rectangle = split(";")
                val location1 = rectangle[0].split(",")
                val location2 = rectangle[1].split(",")
                val latitude = (location1[1].toDouble() + location2[1].toDouble()) / 2
                val longitude = (location1[0].toDouble() + location2[0].toDouble()) / 2
                moveToCenter(LatLng(latitude, longitude))
                binding.tvLocation.text = ip2Location.city ?: "请选择"
            }
        }

        // The appParamLiveData observer matches open cities against the city label set above, so
        // that label decides which fences load.
        viewModel.initApp()
    }

 override fun initObserver() {
        super.initObserver()
        viewModel.poiLiveData.observe(this) {
            drawIndicator2Map(it)
        }

        // Tips without a point are dropped, because the tip click handler dereferences tip.point.
        viewModel.tipsLiveData.observe(this) { source ->
            val dest = ArrayList<Tip>()
            source.forEach {
                if (it.point != null) {
                    dest.add(it)
                }
            }
            tipsAdapter.setNewInstance(dest)
        }

        // Tip selections end here, returning the ViewModel's LocationEntity directly without a
        // store lookup.
        viewModel.locationLiveData.observe(this) {
                // RESULT_OK is what parseResult requires. Any other code yields
                // null.
                setResult(RESULT_OK,Intent().putExtra(Constant.Key.EXTRA_DATA,it))
                finish()
        }

        // A device fix recentres the map, which triggers a POI search, and sets the city label,
        // with a fallback when city is null.
        LocationUtils.locationLiveData.observe(this) {
            it?.run {
                moveToCenter(LatLng(latitude, longitude))

                binding.tvLocation.text = city ?: "请选择"
            }
        }
      viewModel.positionData.observe(this) {
                // Old fences and their overlays are removed first, so outdated fences neither
                // filter POIs nor stay on the map.
                fences.clear()
                for (polygon in fencePolygons) {
                    polygon.remove()
                }
                fencePolygons.clear()
                for (store in it) {
                    // Brackets and spaces are stripped, leaving a flat list read in "lng,lat"
                    // pairs: "[[116.1,39.2],[116.3,39.4]]" becomes LatLng(39.2,116.1) and
                    // LatLng(39.4,116.3).
                    val fenceText: String = store.fence?.replace("[", "")?.replace("]", "")?.replace(" ", "")!!
                    val fenceNumbers = fenceText.split(",")
                    val latLngList = ArrayList<LatLng>()
                    val fencePoints = ArrayList<DPoint>()

                    var i: Int = 0
                    while (i < fenceNumbers.size) {

                        latLngList.add(LatLng(fenceNumbers[i + 1].toDouble(), fenceNumbers[i].toDouble()))
                        fencePoints.add(DPoint(fenceNumbers[i + 1].toDouble(), fenceNumbers[i].toDouble()))
                        i += 2
                    }
                    fences.add(latLngList)
                    val options = PolygonOptions()
                    options.addAll(latLngList)
                    options.strokeWidth(3f).strokeColor(Color.parseColor("#4EAF60")).fillColor(Color.parseColor("#404EAF60"))
                    fencePolygons.add(binding.mapView.getMap().addPolygon(options))//在地图上画出来
                }
        }
        // Fences are requested only for an open city whose name equals the label text when this
        // emits; if none matches, no fences load and the POI list stays empty.
        viewModel.appParamLiveData.observe(this) {
            val openCities = it.open_city!!
            if (openCities.size > 0) {
                for (openCity in openCities) {

                    if (openCity.name == binding.tvLocation.text?.toString()) {
                        viewModel.getLocation(openCity.id!!.toInt())

                    }
                }
            }
        }



     // The store id goes into the shared Constant, and the POI captured at tap time becomes the
     // activity result.
     viewModel.getStoreid.observe(this){
         Constant.getStoreID=it.store_id
         setResult(itemTitle, itemlatitude, itemlongitude,itemprovinceName,itemcityName,itemdistrictName)

     }


    }

    /**
     * Packs the tapped POI into a LocationEntity with RESULT_OK under EXTRA_DATA, the key and code
     * that parseResult reads, then finishes.
     */
    private fun setResult(name: String, latitude: String, longitude: String,province:String,city:String,district:String) {
        LocationEntity(name, latitude, longitude,province,city,district)?.run {
            setResult(RESULT_OK, Intent().putExtra(Constant.Key.EXTRA_DATA,this))
            finish()
        }
    }

    /**
     * Showing tips hides the POI list and the city list. Hiding them restores the POI list and
     * clears both the query and the tips.
     */
    private fun toggleTipView(isVisible: Boolean) {
        if (isVisible) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.rvTips.visibility = View.VISIBLE
            binding.rvAddress.visibility = View.GONE
            if (binding.rvLocationAddress.visibility == View.VISIBLE) {
                binding.rvLocationAddress.visibility = View.GONE
            }
        } else {
            binding.tvCancel.visibility = View.GONE
            binding.rvTips.visibility = View.GONE
            binding.rvAddress.visibility = View.VISIBLE
            binding.etSearchKey.text = null
            tipsAdapter.setNewInstance(null)
        }
    }

    /**
     * Opening the city list also closes the tip panel, which clears any pending search text.
     */
    private fun toggleLocationView(isVisible: Boolean) {
        if (isVisible) {
            binding.rvLocationAddress.visibility = View.VISIBLE
            toggleTipView(false)
        } else {
            binding.rvLocationAddress.visibility = View.GONE
        }
    }



    /**
     * Removes the old markers, then loads the icon and a shared 300 ms fade-in once for all new
     * markers. A POI is kept at the first fence that contains it; POIs outside every fence are
     * dropped, so with no fences loaded the list falls back to its empty view.
     */
    private fun drawIndicator2Map(pois: List<PoiItem>) {
        for (marker in poiMarkers) {
            marker.remove()
        }
        val markerIcon = BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                resources, R.mipmap.indicator_select_address
            )
        )
        val animation = AlphaAnimation(0F, 1F)

        animation.setDuration(300)

        poiMarkers.clear()

        val result = ArrayList<PoiItem>()
        for (item in pois){
            for (fence in fences) {
            // A POI is listed and marked only when all three containment tests against one fence
            // agree that it lies inside.
            if (polygonCon(binding.mapView.map, fence, item.latLonPoint.latitude?.let { LatLng(it,item.latLonPoint.longitude) }
                    ?: LatLng(0.0,0.0,))
            ){

                if (PtInPolygon(item.latLonPoint.latitude?.let { LatLng(it,item.latLonPoint.longitude) }
                        ?: LatLng(0.0,0.0,), fence)) {
                    if (isPolygonContainsPointmi(fence, item.latLonPoint.latitude?.let { LatLng(it,item.latLonPoint.longitude) }
                            ?: LatLng(0.0,0.0,))) {
                        val markerOptions = MarkerOptions().position(item.latLonPoint.latitude?.let {
                            LatLng(
                                it,
                                item.latLonPoint.longitude
                            )
                        }
                            ?: LatLng(0.0, 0.0)).icon(markerIcon)
                        val marker = aMap.addMarker(markerOptions)
                        if (marker != null) {
                            marker.setAnimation(animation)
                            marker.startAnimation()
                        }
                        poiMarkers.add(marker)

                        result.add(item)
                        // Stops at the first matching fence, so a POI inside overlapping fences is
                        // listed and marked only once.
                        break
                    }
                }
            }
            }
        }

            // The whole list is replaced, so it always matches the markers drawn in this call.
            poiAdapter.setNewInstance(result)
    }

    /**
     * Launches the picker with an optional Ip2Location; a null input makes initData start device
     * location instead.
     */
    class LocationAddressLauncher : ActivityResultContract<Ip2Location, LocationEntity?>() {
        override fun createIntent(context: Context, input: Ip2Location?): Intent {
            return Intent(context, SelectAddressActivity::class.java).putExtra(Constant.Key.EXTRA_DATA, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): LocationEntity? {
            // Back or cancel returns a code other than RESULT_OK or no intent, so the caller
            // receives null.
            return if (resultCode == Activity.RESULT_OK && intent != null) intent.getParcelableExtra(Constant.Key.EXTRA_DATA) as? LocationEntity else null
        }

    }
}
