/*
 * Shows an order's delivery tracking screen: a map with a riding route from the rider to the
 * customer, and a sliding panel listing the order's details with action buttons. initUI prepares
 * the map, the panel and the detail list, then starts a runnable that asks the view model for the
 * delivery position at once and again every 10 seconds. Each position result moves the camera to
 * the customer and starts an asynchronous ride route search, and its callback redraws the map.
 * Details arrive through LiveData and fill the adapter, while payment and cancellation go through
 * activity result launchers. The order ID is always read from the intent's EXTRA_ID extra, falling
 * back to an empty string, and the map view is handed the activity's create, resume, pause, save
 * and destroy events.
 */
package com.lorlara.freshstore.user.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.OrderDetailAdapter
import com.lorlara.freshstore.user.databinding.AcOrderMapBinding
import com.lorlara.freshstore.user.entity.RideRouteOverlay
import com.lorlara.freshstore.user.entity.login.DeliveryEntity
import com.lorlara.freshstore.user.entity.order.OrderDeliveryMan
import com.lorlara.freshstore.user.entity.order.OrderDetailInfo
import com.lorlara.freshstore.user.entity.order.OrderPendingPay
import com.lorlara.freshstore.user.entity.order.OrderStatus
import com.lorlara.freshstore.user.popup.CancelOrderPopupWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.mine.OrderEvaluateActivity
import com.lorlara.freshstore.user.ui.web.CustomServiceActivity
import com.lorlara.freshstore.user.utils.AMapUtil
import com.lorlara.freshstore.user.utils.StatusBarUtils
import com.lorlara.freshstore.user.view.SlidingUpPanelLayout
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.copy2Clipboard
import com.lorlara.library.extension.dial
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.transform.CropCircleWithBorderTransformation

/**
 * Of the listener callbacks it registers, only onRideRouteSearched does real work; the marker and
 * info-window overrides return false or null so the map keeps its default handling.
 */
class OrderMapActivity : ViewModelActivity<OrderViewModel, AcOrderMapBinding>(),
    AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,
    RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener {
    /**
     * Stays null until init() assigns it from the map view. Observers reach it with ?. while the
     * search callback uses !!, which relies on init() having run first.
     */
    var aMap: AMap? = null
    /**
     * Assigned only by the delivery observer, which does so before it starts the route search.
     * onRideRouteSearched reads it, so that callback cannot come before the first assignment.
     */
    lateinit var data: DeliveryEntity
    /**
     * Mirrors whether the panel is expanded; the panel listener keeps it current and the ivUp
     * click reads it to choose the opposite state.
     */
    var isOpen: Boolean = false
    /**
     * Holds the latest route result that had at least one path; it is only replaced on the success
     * branch.
     */
    private var mRideRouteResult: RideRouteResult? = null
    private var mRouteSearch: RouteSearch? = null
    var myLocationStyle: MyLocationStyle? = null

    /**
     * Built on first use; its callback takes the chosen pay price and hands it to the cancel
     * launcher.
     */
    private val cancelOrderPopupWindow: CancelOrderPopupWindow by lazy {
        CancelOrderPopupWindow(this) { payPrice ->
            cancelLauncher.launch(payPrice)
        }
    }
    private val detailAdapter: OrderDetailAdapter by lazy {
        OrderDetailAdapter()
    }

    /**
     * A non-blank result reloads the order details, passing the result string as the ID and true
     * for both flags.
     */
    private val payLauncher = registerForActivityResult(OnlinePaymentActivity.PayLauncher()) {
        if (!it.isNullOrBlank()) {
            viewModel.orderDetail(it,true,true)
        }
    }

    /**
     * The non-blank result string is passed on with the intent's order ID to orderCancel; a blank
     * or null result does nothing.
     */
    private val cancelLauncher = registerForActivityResult(OrderCancelActivity.CancelLauncher()) {
        if (!it.isNullOrBlank()) {
            viewModel.orderCancel(intent.getStringExtra(Constant.Key.EXTRA_ID) ?: "", it)
        }
    }

    override fun createBinding() = AcOrderMapBinding.inflate(layoutInflater)

    override val viewModel: OrderViewModel by viewModels()

    /**
     * Must run after mapView.onCreate, which initUI calls first. It creates the RouteSearch that
     * searchRouteResult later uses with !!, so no route search may start before this method.
     */
    private fun init() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        myLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        // Location updates would come every 2000 ms, but the blue dot stays disabled below, so
        // nothing is located yet.
        myLocationStyle?.interval(2000)
        myLocationStyle?.myLocationType(7)
        aMap!!.myLocationStyle = myLocationStyle //设置定位蓝点的Style
        aMap!!.isMyLocationEnabled = false // false表示隐藏定位蓝点并不进行定位
        aMap!!.setOnMapClickListener(this)// 对amap添加单击地图事件监听器

        aMap!!.setOnMarkerClickListener(this)// 对amap添加单击marker事件监听器
        aMap!!.setOnInfoWindowClickListener(this)// 对amap添加单击infowindow事件监听器
        aMap!!.setInfoWindowAdapter(this)// 设置自定义InfoWindow样式
        mRouteSearch = RouteSearch(this)
        mRouteSearch!!.setRouteSearchListener(this)
    }

    override fun onMapClick(p0: LatLng?) {
    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        // Not consumed, so the map shows the marker's default info window.
        return false
    }

    override fun onInfoWindowClick(p0: Marker?) {
    }

    override fun getInfoWindow(p0: Marker?): View? {
        // null keeps the map's default info window.
        return null
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            // The saved bundle lets the map restore what onSaveInstanceState wrote into it.
            mapView.onCreate(savedInstanceState)
            ivBack.setOnClickListener {
                finish()
            }
            ivUp.setOnClickListener {
                if (isOpen) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                } else {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                }
            }
            // A zero delay still queues the first poll on the handler instead of running it here,
            // so it runs after initUI has finished and the listeners are set.
            handler.postDelayed(runnable, 0)
            StatusBarUtils.setColor(this@OrderMapActivity, resources.getColor(R.color.white))
            slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View, slideOffset: Float) {

                }

                override fun onPanelStateChanged(
                    panel: View,
                    previousState: SlidingUpPanelLayout.PanelState,
                    newState: SlidingUpPanelLayout.PanelState,
                ) {
                    isOpen = newState == SlidingUpPanelLayout.PanelState.EXPANDED
                    // Turns the arrow upside down (180 degrees) while the panel is expanded and
                    // back to 0 when it is not.
                    ivUp.rotation = if (isOpen) 180f else 0f
                }

            })

            // Comes after mapView.onCreate and before any poll can run, because the poll's result
            // calls searchRouteResult.
            init()

            (rvDetail.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Each button's action is chosen by the clicked view's ID. The order ID comes from the
            // intent, not from the clicked item.
            detailAdapter.setOnItemChildClickListener { _, view, position ->
                val orderId = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
                val orderDetailInfo = detailAdapter.data[position]
                when (view.id) {
                    R.id.tvOrderPay -> {
                        payLauncher.launch(orderId)
                    }

                    R.id.tvOrderCancel -> {
                        // Pending-pay and status items both carry pay_price. The cancel popup
                        // opens only when that price is non-null; other item types do nothing.
                        if (orderDetailInfo is OrderPendingPay) {
                            val payPrice = orderDetailInfo.pay_price
                            if (payPrice != null) {
                                cancelOrderPopupWindow.setData(payPrice).showPopupWindow()
                            }
                        }else if (orderDetailInfo is OrderStatus) {
                            val payPrice = orderDetailInfo.pay_price
                            if (payPrice != null) {
                                cancelOrderPopupWindow.setData(payPrice).showPopupWindow()
                            }
                        }
                    }

                    R.id.tvOrderBuyAgain -> {
                        viewModel.buyAgain(orderId)
                    }

                    R.id.tvOrderEvaluate -> {
                        OrderEvaluateActivity.evaluate(this@OrderMapActivity,orderId)
                    }

                    R.id.tvCustomerService -> {
                        startActivity(Intent(this@OrderMapActivity, CustomServiceActivity::class.java))
                    }

                    R.id.tvCustomerRider -> {
                        // The rider's phone is read from adapter position 3 whatever row was
                        // clicked, and only if that item is an OrderDeliveryMan with a phone.
                        val orderEvaluate = detailAdapter.data[3] as? OrderDeliveryMan
                        orderEvaluate?.rider_phone?.let {
                            startActivity(dial(it))
                        }
                    }

                    R.id.tvCopy -> {
                        // Copies only when the clicked item is an OrderDetailInfo with a non-null
                        // order number.
                        val orderDetailInfo = detailAdapter.data[position] as? OrderDetailInfo
                        orderDetailInfo?.order_no?.let {
                            copy2Clipboard(it)
                            showMessage(R.string.copy_success)
                        }
                    }
                }
            }
            rvDetail.adapter = detailAdapter
        }
    }

    /**
     * Created on the main thread, so the runnable's posts run on the main looper.
     */
    var handler: Handler = Handler()

    /**
     * Polls the delivery position every 10000 ms (10 s) by posting itself again until onDestroy
     * removes it. Each poll triggers a new route search and a full redraw of the map.
     */
    var runnable: Runnable = object : Runnable {

        override fun run() {
            viewModel.orderDelivery(intent.getStringExtra(Constant.Key.EXTRA_ID) ?: "")

            // 调度一个 runnable,几秒后再次执行自己
            handler.postDelayed(this, 10000)
        }
    }

    override fun initData() {
        val orderId = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
        // The first load passes false and then true, unlike the reload after payment, which passes
        // true twice.
        viewModel.orderDetail(orderId,false,true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.orderDetailLiveData.observe(this){
            // A non-empty list shows the root view and replaces the adapter's contents. An empty
            // list is treated as an expired order: it shows a message and closes the screen.
            if (it.size != 0) {
                binding.root.isVisible = true
                detailAdapter.setNewInstance(it)
            }else {
                showMessage(getString(R.string.order_timed_out))
                finish()
            }
        }
        viewModel.orderDeliveryLiveData.observe(this) {
            // Must be assigned before the search below, because the search callback reads the
            // customer's coordinates and avatar from it.
            data = it
            // Centers on the customer's position at zoom level 15, not on the rider.
            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(data.user_lat, data.user_lng),
                    15f, 0f, 30f
                )
            ))
            // Routes run from the rider (start) to the customer (end), with mode 0 passed straight
            // into the ride query.
            searchRouteResult(0, LatLonPoint(it.rider_lat,it.rider_lng),LatLonPoint(data.user_lat, data.user_lng))
        }

        viewModel.paySuccessLiveData.observe(this) {
            // A successful payment sends the user to the order list and closes this screen.
            startActivity(Intent(this, MineOrderActivity::class.java))
            finish()
        }

        viewModel.buyAgainLiveData.observe(this){
            HomeActivity.tabSelect(this,3)
        }

        viewModel.countdownLiveData.observe(this) {
            // Only acts when item 0 of the current details is an OrderPendingPay. Each tick lowers
            // its surplus_time by one, for example 120 to 119; a null surplus_time becomes 0. Row
            // 0 is rebound in every case.
            val orderPendingPay=viewModel.orderDetailLiveData.value?.get(0) as? OrderPendingPay
            orderPendingPay?.surplus_time = orderPendingPay?.surplus_time?.minus(1) ?: 0
            detailAdapter.notifyItemChanged(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the runnable would keep reposting itself and polling after the activity is
        // gone.
        handler.removeCallbacks(runnable)
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // Every overlay is cleared first, so each 10-second result replaces the previous route and
        // markers instead of stacking on them.
        aMap!!.clear() // 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    mRideRouteResult = result
                    // If the first path is null, the method returns with the map already cleared.
                    val ridePath = mRideRouteResult!!.paths[0] ?: return
                    val rideRouteOverlay = RideRouteOverlay(
                        this, aMap, ridePath,
                        mRideRouteResult!!.startPos,
                        mRideRouteResult!!.targetPos
                    )

                    // The overlay is drawn later, through addToMap, once the avatar bitmap is
                    // ready; it is drawn only when the customer's latitude and longitude are both
                    // positive.
                    rideRouteOverlay.removeFromMap()
                    if (data.user_lat > 0 && data.user_lng > 0) {
                        Glide.with(this).asBitmap().transform(
                            CropCircleWithBorderTransformation(0, 0)
                        ).load(data.avatar).error(R.mipmap.user_profile).into(object :
                            SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // The avatar is scaled to 200 by 200 pixels before it is put into
                                // the marker layout.
                                var bitmap = Bitmap.createScaledBitmap(
                                    resource,
                                    100 * 2, 100 * 2, true
                                )

                                val view = LayoutInflater.from(this@OrderMapActivity)
                                    .inflate(R.layout.item_map_order_marker, null)
                                val ivHeard = view.findViewById<ImageView>(R.id.iv_heard)
                                ivHeard.setImageBitmap(bitmap)
                                // The inflated marker view is turned into the icon the overlay
                                // uses.
                                rideRouteOverlay.addToMap(BitmapDescriptorFactory.fromView(view))
                            }
                        })

                        // Runs right away, while the avatar load is still pending, so the camera
                        // fits the route before the overlay appears.
                        rideRouteOverlay.zoomToSpan()
                        val dis = ridePath.distance.toInt()
                        val dur = ridePath.duration.toInt()
                        val des = (AMapUtil.getFriendlyTime(dur)
                                + "/"
                                + AMapUtil.getFriendlyLength(dis))
                    } else if (result != null && result.paths == null) {
                        showMessage("对不起，没有搜索到相关数据！")
                    }
                } else {
                    showMessage("对不起，没有搜索到相关数据！")
                }
            } else {
                showMessage("对不起，没有搜索到相关数据！")
            }
        } else {
            // Code 3003 gets its own message; any other failure code shows no message before the
            // marker is placed.
            if (errorCode == 3003) {
                showMessage("您的骑手信号暂时丢失")
            }

            // On a failed search no route is drawn; only the customer's avatar marker is placed,
            // again only for positive coordinates.
            if (data.user_lat > 0 && data.user_lng > 0) {
                Glide.with(this).asBitmap().transform(
                    CropCircleWithBorderTransformation(0, 0)
                ).load(data.avatar).error(R.mipmap.user_profile).into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        var bitmap = Bitmap.createScaledBitmap(
                            resource,
                            100 * 2, 100 * 2, true
                        )

                        val view = LayoutInflater.from(this@OrderMapActivity)
                            .inflate(R.layout.item_map_order_marker, null)
                        val ivHeard = view.findViewById<ImageView>(R.id.iv_heard)
                        ivHeard.setImageBitmap(bitmap)

                        // The title on the marker is the text shown in the map's default info
                        // window when the marker is tapped.
                        aMap!!.addMarker(
                            MarkerOptions()
                                .position(AMapUtil.convertToLatLng(LatLonPoint(data.user_lat,
                                    data.user_lng))).icon(BitmapDescriptorFactory.fromView(view)).title("我")
                        )
                    }
                })
            }

        }
    }

    /**
     * The search is asynchronous, and its result comes back to onRideRouteSearched on this
     * activity. mRouteSearch must already exist, so init() has to run first.
     */
    fun searchRouteResult(mode: Int, mStartPoint: LatLonPoint, mEndPoint: LatLonPoint) {
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo, mode)
        mRouteSearch!!.calculateRideRouteAsyn(rideRouteQuery)
    }

    companion object {
        /**
         * The order ID goes into EXTRA_ID and the intent is marked singleTop. A context that is
         * not an Activity also gets newTask() applied before the activity starts.
         */
        fun open(context: Context,orderId: String) {
            val intent = Intent(context, OrderMapActivity::class.java)
                .singleTop().putExtra(Constant.Key.EXTRA_ID,orderId)
            if (context !is Activity){
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
