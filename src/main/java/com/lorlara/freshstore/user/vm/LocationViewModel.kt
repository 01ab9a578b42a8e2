/*
 * Loads location data for the UI. Each public method starts a coroutine in viewModelScope and gets
 * its data in one of two ways: from a backend API through BaseViewModel.fetchData, or from the
 * AMap search SDK. It then publishes a non-null result into its own LiveData field, which
 * observers read. The SDK calls block, so they run on Dispatchers.IO, and any exception they throw
 * goes to handleThrowable. Coroutines on the default main dispatcher publish with setValue, while
 * those on IO use postValue, which delivers the value on the main thread. The methods share no
 * state and need no call order.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiSearch
import com.lorlara.freshstore.user.api.HomeApi
import com.lorlara.freshstore.user.api.LocationApi
import com.lorlara.freshstore.user.entity.home.AMapPosition
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.LocationEntity
import com.lorlara.freshstore.user.entity.home.storeInfo
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.extension.getContext
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel : BaseViewModel() {

    /**
     * Created lazily on first use, while api1 is created as soon as the view model is constructed.
     */
    private val api by lazy { HttpClient.create(LocationApi::class.java) }
    private val api1 = HttpClient.create(HomeApi::class.java)

    val ipLiveData by lazy { DisposableLiveData<Ip2Location>() }
    val poiLiveData by lazy { MutableLiveData<List<PoiItem>>() }
    val tipsLiveData by lazy { MutableLiveData<List<Tip>>() }
    val locationLiveData by lazy { MutableLiveData<LocationEntity>() }
    val appParamLiveData by lazy { MutableLiveData<InitEntity>() }
    val positionData by lazy { DisposableLiveData<List<AMapPosition>>() }
    val getStoreid by lazy { DisposableLiveData<storeInfo>() }
    val addressListLiveData by lazy { MutableLiveData<List<AddressEntity>>() }

    /**
     * A null from fetchData leaves ipLiveData untouched, so observers see no update rather than a
     * null.
     */
    fun ip2Location() {
        viewModelScope.launch {
            val location = fetchData { api.ip2Location() }
            location?.let { ipLiveData.setValue(it) }
        }
    }

    fun getLocation(id:Int) {
        viewModelScope.launch {
            val location = fetchData { api.getPosition(id) }
            location?.let { positionData.setValue(it) }
        }
    }

    /**
     * Searches for POIs matching keyword within a 1000 m circle around latLonPoint and returns
     * only the first page of Constant.Config.SIZE items.
     */
    fun searchPoi(keyword: String?, latLonPoint: LatLonPoint) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val query = PoiSearch.Query(keyword, "")
                query.pageSize = Constant.Config.SIZE
                query.pageNum = 1
                val poiSearch = PoiSearch(getContext(), query)
                poiSearch.bound = PoiSearch.SearchBound(latLonPoint, 1000)
                poiSearch.searchPOIAsyn()
                // searchPOI blocks until the result arrives, which is why this coroutine runs on
                // Dispatchers.IO.
                val result = poiSearch.searchPOI()
                poiLiveData.postValue(result.pois)
            } catch (e: Exception) {
                handleThrowable(e)
            }
        }
    }

    /**
     * Fetches input suggestions for searchKey. Because cityLimit is true, only tips inside the
     * given city are returned.
     */
    fun poiTips(searchKey: String?, city: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val query = InputtipsQuery(searchKey, city)
                query.cityLimit = true
                val inputtips = Inputtips(getContext(), query)
                val tips = inputtips.requestInputtips()
                tipsLiveData.postValue(tips)
            } catch (e: Exception) {
                handleThrowable(e)
            }
        }
    }

    /**
     * Reverse-geocodes the point and combines the caller's name and coordinates with the province,
     * city and district the SDK resolves.
     */
    fun point2Location(lat: Double, lng: Double, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Searches 20 m around the point, with the coordinates read as AMap coordinates.
                val query = RegeocodeQuery(LatLonPoint(lat, lng), 20f, GeocodeSearch.AMAP)
                // Latitude and longitude are stored as strings. For example, 31.2 and 121.5 become
                // "31.2" and "121.5".
                val entity = GeocodeSearch(getContext()).getFromLocation(query).let {
                    LocationEntity(
                        name,
                        lat.toString(),
                        lng.toString(),
                        it.province,
                        it.city,
                        it.district
                    )
                }
                locationLiveData.postValue(entity)
            } catch (e: Exception) {
                handleThrowable(e)
            }
        }
    }

    fun initApp() {
        viewModelScope.launch {
            val appParam = fetchData { api.init() }
            appParam?.let { appParamLiveData.setValue(it) }
        }
    }

    /**
     * The map is passed to getStoreId unchanged as the request parameters.
     */
    fun getStorid(map:Map<String,Any>){
        viewModelScope.launch(Dispatchers.IO) {
            val storid = fetchData { api1.getStoreId(map)}
            storid?.let { getStoreid.postValue(it) }
        }
    }
    /**
     * This runs on IO, so the result is published with postValue rather than setValue.
     */
    fun addressList(){
        viewModelScope.launch(Dispatchers.IO) {
            val address = fetchData { api.addressList() }
            address?.let { addressListLiveData.postValue(it) }
        }
    }

}
