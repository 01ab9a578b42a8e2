/*
 * Loads coupon-centre data, paged coupon lists, share info and coupon claims through CouponApi,
 * and posts each result to LiveData for the UI. The two list loaders, createCouponList and
 * mineCoupon, share one page counter, couponListLiveData and listStatusLiveData. A restart call
 * resets to page 1 and replaces the list. A non-restart call appends to the list already held. The
 * page advances only after a successful load.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.api.CouponApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.CouponCenter
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon
import com.lorlara.freshstore.user.entity.login.ShareEntity
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.launch

class CouponViewModel : BaseViewModel() {
    private val api = HttpClient.create(CouponApi::class.java)
    /**
     * Next page to request, shared by both list loaders: it is reset to 1 on restart and
     * incremented after each successful page.
     */
    private var page = 1
    val couponCenterLiveData by lazy { MutableLiveData<CouponCenter>() }
    val couponListLiveData by lazy { MutableLiveData<List<CouponCenterCoupon>>() }
    val obtainLiveData by lazy { MutableLiveData<String>() }
    // 优惠券列表刷新状态
    val listStatusLiveData by lazy { MutableLiveData<ListStatusParams>() }
    val shareLiveData by lazy { MutableLiveData<ShareEntity>() }

    /**
     * 创建优惠券中心数据
     */
    fun createCouponCenterData() {
        viewModelScope.launch {
            val couponCenter = fetchData {
                api.couponCenter()
            }
            couponCenter?.run {
                couponCenterLiveData.postValue(this)
            }
        }
    }

    /**
     * 创建优惠券列表
     */
    fun createCouponList(id: String?, restart: Boolean = true) {
        if (restart) {
            page = 1
        }
        viewModelScope.launch {
            val list = fetchData({
                api.couponList(
                    id,
                    page,
                    Constant.Config.SIZE
                )
            }, {
                handleThrowable(it)
                // A failure reports the current page without advancing it, so a later call with
                // restart = false requests the same page again.
                listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
            })
            list?.run {
                val couponList: List<CouponCenterCoupon>? = if (restart) {
                    this
                } else {
                    (couponListLiveData.value as MutableList<CouponCenterCoupon>?)?.apply {
                        addAll(this@run)
                    }
                }
                couponListLiveData.postValue(couponList)

                // size is the receiver list's item count; for example, if page 2 returns 10 items,
                // success(2, 10) is posted and page becomes 3.
                listStatusLiveData.postValue(
                    (listStatusLiveData.value ?: ListStatusParams()).success(
                        page,
                        size
                    )
                )
                page++
            }
        }
    }

    fun share() {
        viewModelScope.launch {
            fetchData {
                api.init()
            }?.run {
                // Only the share part of the init response is posted; nothing is posted when
                // fetchData returns null.
                shareLiveData.postValue(share)
            }
        }
    }

    /**
     * 领取优惠券
     */
    fun obtainCoupon(activityId: String?, couponId: String?) {
        viewModelScope.launch {
            fetchEmptyData {
                api.obtainCoupon(activityId, couponId)
            }?.run {
                // Setting value directly works because viewModelScope runs on the main thread; the
                // claimed couponId is published so the UI knows which coupon was obtained.
                obtainLiveData.value = couponId
            }
        }
    }

    /**
     * Mirrors createCouponList but queries the user's coupons by type, using the same page counter
     * and LiveData, so calls to either loader affect the other's paging.
     */
    fun mineCoupon(restart: Boolean, type: Int) {
        if (restart) {
            page = 1
        }
        viewModelScope.launch {
            val list = fetchData({
                api.mineCoupon(type, page, Constant.Config.SIZE)
            }, {
                handleThrowable(it)
                listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
            })

            list?.run {
                val couponList: List<CouponCenterCoupon>? = if (restart) {
                    this
                } else {
                    (couponListLiveData.value as MutableList<CouponCenterCoupon>?)?.apply {
                        addAll(this@run)
                    }
                }
                couponListLiveData.postValue(couponList)

                listStatusLiveData.postValue(
                    (listStatusLiveData.value ?: ListStatusParams()).success(
                        page,
                        size
                    )
                )
                page++
            }
        }
    }
}
