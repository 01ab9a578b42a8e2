/*
 * Backs the address screens by holding the address being edited and sending it through MineApi to
 * add, update, delete and list addresses or locate by IP. addressDetail seeds
 * addressDetailLiveData, either with a blank entity or one fetched by id. setData then writes
 * location fields into that same object, and addOrUpdateAddress sends it. A successful save posts
 * a message and a change flag, then reloads the list. Both setData and addOrUpdateAddress do
 * nothing until addressDetail has put a value in place. Each request runs in viewModelScope, and a
 * null fetch result posts nothing.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.api.MineApi
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.LocationEntity
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.extension.getContext
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * # 添加收货地址viewModel
 */
class AddressViewModel : BaseViewModel() {
    /**
     * Built on first use, then shared by every request this view model makes.
     */
    private val api: MineApi by lazy { HttpClient.create(MineApi::class.java) }

    var isSelectMode: Boolean = false //是否为地址选择模式

    //当前地址
    val addressDetailLiveData: MutableLiveData<AddressEntity> by lazy { MutableLiveData<AddressEntity>() }

    //地址状态更变 true已改变
    val addressChangeLiveData: DisposableLiveData<Boolean> by lazy { DisposableLiveData<Boolean>() }

    //删除地址
    val addressDelLiveData: DisposableLiveData<Any> by lazy { DisposableLiveData<Any>() }

    //通过ip定位
    val ipLiveData: DisposableLiveData<Ip2Location> by lazy { DisposableLiveData<Ip2Location>() }

    //地址列表
    val addressListLiveData: MutableLiveData<List<AddressEntity>> by lazy { MutableLiveData<List<AddressEntity>>() }


    /**
     * 添加/修改地址
     */
    fun addOrUpdateAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no address loaded through addressDetail, the coroutine ends without sending a
            // request.
            val entity = addressDetailLiveData.value ?: return@launch

            val fetchEmptyData = fetchEmptyData {
                // A null or blank id selects addAddress. Any other id selects updateAddress with
                // that id.
                if (entity.address_id.isNullOrBlank()) {
                    // Missing text fields are sent as empty strings and a missing gender as 1.
                    // type and is_default are passed as they are.
                    api.addAddress(
                        entity.name ?: "",
                        entity.phone ?: "",
                        entity.gender ?: 1,
                        entity.province ?: "",
                        entity.city ?: "",
                        entity.district ?: "",
                        entity.address ?: "",
                        entity.detail ?: "",
                        entity.longitude ?: "",
                        entity.latitude ?: "",
                        entity.type,
                        entity.is_default
                    )
                } else {
                    api.updateAddress(
                        entity.address_id ?: "",
                        entity.name ?: "",
                        entity.phone ?: "",
                        entity.gender ?: 1,
                        entity.province ?: "",
                        entity.city ?: "",
                        entity.district ?: "",
                        entity.address ?: "",
                        entity.detail ?: "",
                        entity.longitude ?: "",
                        entity.latitude ?: "",
                        entity.type,
                        entity.is_default
                    )
                }
            }
            //修改成功
            fetchEmptyData?.let {
                // This reads the id from the live value, not from the captured entity. It is the
                // same object unless addressDetail replaced it during the request. A blank id
                // gives the add message, otherwise the update message.
                messageLiveData.postValue(
                    getContext().getString(
                        if (addressDetailLiveData.value?.address_id.isNullOrBlank()) {
                            R.string.add_address_success
                        } else {
                            R.string.update_address_success
                        }
                    )
                )
                // The change flag is posted before the list reload is started, so observers learn
                // of the save first. The refreshed list follows through addressListLiveData.
                addressChangeLiveData.postValue(true)
                addressList()
            }
        }
    }

    /**
     * 添加定位信息
     */
    fun setData(location: LocationEntity) {
        // These lines change fields on the held entity in place without setValue or postValue, so
        // observers are not notified. If no entity is loaded, nothing changes.
        addressDetailLiveData.value?.latitude = location.lat
        addressDetailLiveData.value?.longitude = location.lng
        addressDetailLiveData.value?.address = location.name
        addressDetailLiveData.value?.province = location.province
        addressDetailLiveData.value?.city = location.city
        addressDetailLiveData.value?.district = location.district
    }

//===========================================网络协程==================================================//

    /**
     * 收货地址详情
     */
    fun addressDetail(addressId: String?) {
        if (addressId.isNullOrEmpty()) {
            // A new address gets an empty entity at once, with no request. Setting value directly
            // requires the caller to be on the main thread.
            addressDetailLiveData.value = AddressEntity()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                fetchData {
                    api.addressDetail(
                        addressId
                    )
                }?.let {
                    // postValue is needed here because this code runs on the IO dispatcher.
                    addressDetailLiveData.postValue(it)
                }
            }
        }
    }


    /**
     * 删除地址
     */
    fun addressDel(addressId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result posts nothing, so observers only see successful deletes, as 2000.
            fetchEmptyMsgData { api.addressDel(addressId) }?.let {
                addressDelLiveData.postValue(2000)

            }
        }
    }

    /**
     * 收货地址列表
     */
    fun addressList(){
        viewModelScope.launch(Dispatchers.IO){
            // Each successful call replaces the whole list. addOrUpdateAddress also calls this
            // after a save.
            fetchData { api.addressList() }?.let{
                addressListLiveData.postValue(it)
            }
        }
    }


    /**
     * 通过ip定位
     */
    fun ip2Location() {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. That is why
        // the result can be set through value rather than posted.
        viewModelScope.launch {
            fetchData {
                api.ip2Location()
            }?.let {
                ipLiveData.value = it
            }
        }
    }
}
