/*
 * Runs the store's home screen. It finds a location, loads home data through the shared
 * HomeViewModel, and renders the banner, advert, two category grids, the discount list and a
 * tabbed pager. When location is on, initData launches the permission request. If permission is
 * granted, location() runs, sends the coordinates to getStorid, and the getStoreid observer saves
 * the store and calls createHomeData. If permission is denied, or the location lookup fails, the
 * code falls back to ip2Location plus createHomeData. The homeLiveData observer draws every
 * section, and Constant holds the location and store state that other screens share. initData
 * reads locationLauncher, which is only assigned in onViewCreated through doBeforeInitUI, so
 * initData must run after it.
 */
package com.lorlara.freshstore.user.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomeBannerAdapter
import com.lorlara.freshstore.user.adapter.home.HomeCateFirstAdapter
import com.lorlara.freshstore.user.adapter.home.HomeCateSecondAdapter
import com.lorlara.freshstore.user.adapter.home.HomeDiscountAdapter
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.freshstore.user.databinding.FragmentHomeBinding
import com.lorlara.freshstore.user.entity.home.HomeBanner
import com.lorlara.freshstore.user.entity.home.HomeEntity
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.PositionEntity
import com.lorlara.freshstore.user.entity.home.RxMainTabSelect
import com.lorlara.freshstore.user.ui.location.LocationListActivity
import com.lorlara.freshstore.user.ui.mine.InviteFriendsActivity
import com.lorlara.freshstore.user.utils.LocationTask
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.extension.getPx
import com.lorlara.library.extension.screenWidth
import com.lorlara.library.extension.loadGif
import com.lorlara.library.extension.loadRoundImage
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.request.RequestLauncherWrapper

/**
 * 首页
 */
class HomeFragment : ViewModelFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Builds the fragment with an empty arguments bundle; no parameters are passed in.
     */
    companion object {
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy adapters are created once per fragment instance and reattached to the RecyclerViews in
     * onViewCreated.
     */
    private val cateFirstAdapter: HomeCateFirstAdapter by lazy { HomeCateFirstAdapter() }
    private val cateSecondAdapter: HomeCateSecondAdapter by lazy { HomeCateSecondAdapter() }
    private val discountAdapter: HomeDiscountAdapter by lazy { HomeDiscountAdapter() }

    /**
     * Scoped to the host activity, so this ViewModel and its LiveData are shared with other
     * fragments of the same activity.
     */
    override val viewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in doBeforeInitUI; if initData calls launch before that, it throws because the
     * property is uninitialized.
     */
    private lateinit var locationLauncher: RequestLauncherWrapper
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Holds the LocationTask obtained in location() so the locate can be started after the
     * listener is registered.
     */
    var instance: LocationTask? = null
    /**
     * Kept so createTab can detach the previous mediator before a new one is attached to the same
     * TabLayout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * If another screen has changed Constant.selectedLocation, for example after a pick in the
     * location list, the label differs from it, so the label is updated and home data is reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (binding.tvCurrentLocation.text != Constant.selectedLocation) {
            binding.tvCurrentLocation.text = Constant.selectedLocation
            viewModel.createHomeData()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The permission launcher is registered first, before any other view setup.
            this@HomeFragment.doBeforeInitUI()
            // After the title is measured, the toolbar gets the title's height as both minimum
            // height and top padding, so the collapsed app bar stays below the title. A 150px
            // title gives minHeight 150 and paddingTop 150.
            titleHome.doOnLayout {
                toolbarLayout.minimumHeight = titleHome.measuredHeight
                toolbarLayout.setPadding(0, titleHome.measuredHeight, 0, 0)
            }
            // Pull to refresh only reloads home data; the spinner is stopped in the homeLiveData
            // observer.
            refreshLayout.setOnRefreshListener { viewModel.createHomeData() }
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnableOverScrollDrag(false)
            //顶部菜单搜索
            val lp = viewSearch.layoutParams
            // On every offset change the search view's own layout params object is assigned back
            // to it, which makes it request a layout.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                //仅在完全展开时允许下拉刷新
                refreshLayout.setEnableRefresh(verticalOffset >= 0)
                viewSearch.layoutParams = lp
            })
            //首页轮播图配置
            banner.let {
                // The banner height is 0.463 of the width left after its margins. On a 1080px
                // screen with 15px margins on each side, that is 1050 × 0.463 = 486.15, which
                // becomes 486px.
                it.layoutParams.height = ((screenWidth.minus(it.marginEnd).minus(it.marginStart))*0.463).toInt()
                // The banner is bound to this fragment's lifecycle, and a page click casts that
                // page's data item to HomeBanner to read its jump target.
                it.setLifecycleRegistry(lifecycle)
                    .disallowParentInterceptDownEvent(true)
                    .setAdapter(HomeBannerAdapter())
                    .setOnPageClickListener { position ->
                        val item = it.data[position] as HomeBanner
                        bannerJump(item.jumpType, item.jumpParams)
                    }
                    .create()
            }
            //顶部广告
            ivAdvertise.layoutParams.height =
                ((screenWidth.minus(ivAdvertise.marginEnd).minus(ivAdvertise.marginStart)) * 0.39).toInt()
            // The advert's height is set to 0.39 of its margin-adjusted width. A click uses the
            // latest home data and always jumps as type 4, the topic page with the advert's
            // jumpParams; it does nothing if there is no data or no advert.
            ivAdvertise.setOnClickListener {
                viewModel.homeLiveData.value?.let { data ->
                    data.advertise?.let { ad ->
                        bannerJump(4, ad.jumpParams)
                    }
                }
            }
            tvDiscount.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        TodayRecommendActivity::class.java
                    )
                )
            }
            // A category opens the category tab at that category (the second grid holds 10 on).
            rvCateFirst.adapter = cateFirstAdapter.apply { setOnItemClickListener { _, _, i -> LiveDataBus.post(RxMainTabSelect(R.id.tabCate, i)) } }
            // Indices posted by this grid are offset, so tapping its third item selects category
            // 12.
            rvCateSecond.adapter = cateSecondAdapter.apply { setOnItemClickListener { _, _, i -> LiveDataBus.post(RxMainTabSelect(R.id.tabCate, i + 10)) } }
            rvDiscount.adapter = discountAdapter
            // Opens the recommend screen only when the tapped item has a non-null id; the id
            // itself is not passed on.
            discountAdapter.setOnItemClickListener { _, _, position ->
                discountAdapter.data[position].id?.let {
                    startActivity(
                        Intent(
                            requireContext(),
                            TodayRecommendActivity::class.java
                        )
                    )
                }
            }
            // The empty layout shows when the discount list is empty.
            discountAdapter.setEmptyView(R.layout.empty_view)
            tvCoupon.setOnClickListener {
                startActivity(singleTop(Intent(context, CouponCenterActivity::class.java)))
            }

            // Logged-out users get no response from this button.
            tvInvitation.setOnClickListener {
                if (isUserLogin()) {
                    InviteFriendsActivity.startActivity(requireContext())
                }
            }
            // The TabLayout's first child is the strip holding the tab views; dividers are drawn
            // between tabs, not at the ends.
            val layout = tabLayout.getChildAt(0) as LinearLayout
            layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            layout.dividerDrawable = ContextCompat.getDrawable(
                layout.context,
                R.drawable.divider_horizontal_1dp
            )
            // getPx(18) is used as the inset applied to each divider.
            layout.dividerPadding = getPx(18)

            tvCurrentLocation.setOnClickListener {
                startActivity(singleTop(Intent(context, LocationListActivity::class.java)))
            }

            viewSearch.setOnClickListener {
                SearchActivity.searchProduct(requireContext())
            }

            // Posted so the CoordinatorLayout behavior is read after layout. The safe cast skips
            // setup if the behavior is not an AppBarLayout.Behavior, and canDrag returning true
            // lets the app bar be dragged directly.
            appBar.post {
                //允许直接拖动顶部区域滚动
                val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
                behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
                })
            }
        }
    }

    /**
     * Registers the permission request. On grant it starts device location; on deny it uses the
     * IP-based city and loads home data right away.
     */
    fun doBeforeInitUI() {
        locationLauncher = createPermissionLauncher(
            onGrant = {
                location()
            },
            onDeny = {
                viewModel.ip2Location()
                viewModel.createHomeData()
            }
        )
    }

    /**
     * Constant.isPositioning chooses the path: a permission request then device location, or a
     * direct IP lookup plus data load. The launch is skipped while there is no context.
     */
    override fun initData() {
        if (Constant.isPositioning) {
            context?.let {
                locationLauncher.launch(locationPermissions)
            }
        } else {
            viewModel.ip2Location()
            viewModel.createHomeData()
        }
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop with the view and are
     * registered again with a new view.
     */
    override fun initObserver() {
        viewModel.ipLiveData.observe(viewLifecycleOwner, object : Observer<Ip2Location> {
            override fun onChanged(value: Ip2Location?) {
                // The IP lookup result overwrites the shared location and the label.
                Constant.selectedLocation = value!!.city
                binding.tvCurrentLocation.text = Constant.selectedLocation
            }
        })
        viewModel.homeLiveData.observe(viewLifecycleOwner, object : Observer<HomeEntity> {
            override fun onChanged(value: HomeEntity) {
                // The whole HomeEntity is rebroadcast on LiveDataBus for other subscribers before
                // this screen renders it.
                LiveDataBus.post(value)
                with(binding) {
                    banner.refreshData(value.banner)
                    ivAdvertise.loadRoundImage(value.advertise?.imgUrl, 10)
                    discountAdapter.setList(value.discount)
                    discountAdapter.notifyDataSetChanged()
                    // The discount section is visible only with at least one item; a null list
                    // counts as zero.
                    if ((value.discount?.size ?: 0) > 0) {
                        lineatHuixuan.visibility = View.VISIBLE
                    } else {
                        lineatHuixuan.visibility = View.GONE
                    }
                    // Tabs are rebuilt only when the response has tabs; otherwise the existing
                    // pager is kept.
                    if (!value.tabs.isNullOrEmpty()) {
                        createTab(value)
                    }
                    // The root view is made visible once data has arrived.
                    root.visibility = View.VISIBLE
                    // The first 10 categories fill the first grid and the rest fill the second.
                    // With 13 items, the first grid gets items 0–9 and the second gets the last 3.
                    // With 10 or fewer, the second grid is hidden and cleared.
                    if (value.cateFirst!!.size > 10) {
                        rvCateSecond.visibility = View.VISIBLE
                        cateSecondAdapter.setNewInstance(
                            value.cateFirst!!.takeLast(value.cateFirst!!.size - 10).toMutableList()
                        )
                    } else {
                        rvCateSecond.visibility = View.GONE
                        cateSecondAdapter.setNewInstance(mutableListOf())
                    }
                    cateFirstAdapter.setList(value.cateFirst!!.take(10).toMutableList())
                    cateFirstAdapter.notifyDataSetChanged()
                    // Stops the refresh animation only when this load came from a pull.
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    }
                }
            }
        })
        // The store lookup for the coordinates saves the store id and its fence (as JSON) in
        // Constant, then reloads home data for that store.
        viewModel.getStoreid.observe(viewLifecycleOwner) {
            Constant.getStoreID = it.store_id
            Constant.getFence = Gson().toJson(it.fence)
            viewModel.createHomeData()
        }
    }

    /**
     * On success this path never calls createHomeData directly; home data loads only once the
     * store lookup answers through getStoreid. On error it falls back to the IP path.
     */
    fun location() {
        instance = LocationTask.getInstance(context)
        instance?.let { mLocationTask ->

            mLocationTask.setOnLocationGetListener(object : LocationTask.OnLocationGetListener {
                override fun onLocationGet(position: PositionEntity?) {
                    Constant.selectedLocation = position!!.address
                    Constant.getLatitude = position.lat.toString()
                    Constant.getLongitude = position.lng.toString()
                    // The store lookup receives the raw coordinates under the keys lat and lng.
                    val map = HashMap<String, Any>()
                    map["lat"] = position.lat
                    map["lng"] = position.lng
                    viewModel.getStorid(map)
                    binding.tvCurrentLocation.setText(Constant.selectedLocation)
                }

                // Location errors fall back to the IP lookup and load home data.
                override fun onLocationError() {
                    viewModel.ip2Location()
                    viewModel.createHomeData()
                }
            })
        }
        // Runs after the listener has been registered, so the callback is already in place when
        // the single locate begins.
        instance?.startSingleLocate()
    }

    /**
     * 刷新当前定位显示
     */
    fun resetLocation() {
        // Redisplays whatever location is currently stored in Constant.
        binding.tvCurrentLocation.setText(Constant.selectedLocation)
    }

    /**
     * Keeps every tab page alive by setting the offscreen limit to the tab count. Each call builds
     * a fresh adapter and replaces the old mediator.
     */
    private fun createTab(entity: HomeEntity) {
        with(binding) {
            pager.offscreenPageLimit = entity.tabs!!.size
            pager.adapter = PagerAdapter(entity, this@HomeFragment)
            tabMediator?.detach()
            // The two true flags are autoRefresh and smoothScroll, so the tabs follow adapter
            // changes and tab clicks scroll smoothly.
            tabMediator = TabLayoutMediator(
                tabLayout, pager,
                true, true
            ) { tab, position ->
                val view = layoutInflater.inflate(R.layout.item_home_tab, null)
                val data = entity.tabs!![position]
                val tabName = view.findViewById<TextView>(R.id.tvHomeTabName)
                val ivHomeTab = view.findViewById<ImageView>(R.id.ivHomeTab)
                val desc = view.findViewById<TextView>(R.id.tvHomeTabDesc)
                // A special tab shows an animated image with the special background on its
                // description in place of its name. Every tab shows its subtitle.
                if (data.is_special == true) {
                    ivHomeTab.visibility = View.VISIBLE
                    ivHomeTab.loadGif(data.image)
                    desc.setBackgroundResource(R.drawable.selector_home_tab_special)
                } else {
                    tabName.visibility = View.VISIBLE
                    tabName.text = data.name
                }
                desc.text = data.subtitle
                tab.customView = view
            }
            tabMediator?.attach()
        }
    }

    /**
     * Maps each tab's type to a page. Type 5 gets a promotion page with active_time, type 1 gets
     * the featured page with bottom_ad, and any other type, with null read as 0, gets a recommend
     * page.
     */
    private class PagerAdapter(val list: HomeEntity, fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = list.tabs!!.size

        override fun createFragment(position: Int): Fragment {
            val item = list.tabs!![position]
            return when (item.type) {
                5 -> {
                    HomePromotionFragment.newInstance(item.active_time)
                }
                1 -> {
                    HomeFeaturedFragment.newInstance(list.bottom_ad, true)
                }
                else -> {
                    HomeRecommendFragment.newInstance(today = false, type = item.type ?: 0)
                }
            }
        }
    }

    /**
     * Turns raw offsets into three states and calls onStateChanged only when the state actually
     * changes. With a scroll range of 300, an offset of 0 is EXPANDED, −120 is IDLE, and −300 or
     * beyond is COLLAPSED.
     */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State {
            EXPANDED, COLLAPSED, IDLE
        }

        /**
         * Starting as IDLE means a first mid-scroll offset fires no callback, while a first offset
         * of 0 reports EXPANDED.
         */
        private var mCurrentState =
            State.IDLE

        override fun onOffsetChanged(
            appBarLayout: AppBarLayout,
            i: Int
        ) {
            mCurrentState = if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
    }

    /**
     * Handles banner and advert targets 1–4; any other value, including null, does nothing.
     */
    fun bannerJump(jumpType: Int?, jumpParam: String?) {
        when (jumpType) {
            1 -> { //跳转领券中心
                startActivity(
                    singleTop(Intent(context, CouponCenterActivity::class.java))
                )
            }
            2 -> { //跳转爆款推荐
                startActivity(
                    singleTop(Intent(context, TodayRecommendActivity::class.java))
                )
            }
            // Collapses the app bar with animation, then selects the tab at index 1; with fewer
            // than two tabs, getTabAt returns null and nothing is selected.
            3 -> { //跳转精选
                binding.appBar.setExpanded(false, true) //让精选展示在最上面
                val tab = binding.tabLayout.getTabAt(1)//直接获取第二个
                tab?.select()
            }
            4 -> { //跳转活动页
                // A missing jump parameter is passed as an empty string.
                TopicActivity.start(requireContext(), jumpParam ?: "")
            }
            else -> {}
        }
    }

    /**
     * 判断是否开启了定位服务
     */
    fun isLocServiceEnable(context: Context): Boolean {
        // Returns true if either the GPS provider or the network provider is enabled, and false
        // only when both are off.
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 判断GPS是否正常启动
        val network: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) // 判断网络定位是否正常启动
        return gps || network
    }

}
