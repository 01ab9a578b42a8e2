/*
 * Hosts the store's main screen: four root fragments sit in one container, and the bottom
 * navigation swaps between them with showHideFragment. The fragments live in a five-slot array at
 * indices 0, 1, 3 and 4, so slot 2 stays empty while the third menu item carries a badge. The
 * badge shows the cart total that the view model publishes. Event-bus observers refresh the cart,
 * switch tabs or clear the badge, and onNewIntent maps an index extra to a tab.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.addCallback
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.freshstore.user.databinding.ActivityHomeBinding
import com.lorlara.freshstore.user.entity.home.RxHomeCareTotal
import com.lorlara.freshstore.user.entity.home.RxMainTabSelect
import com.lorlara.freshstore.user.popup.NewUserPopupWindow
import com.lorlara.freshstore.user.ui.mine.MineFragment
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.event.isNewEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.single
import com.lorlara.library.extension.singleTop
import me.yokeyword.fragmentation.SupportFragment
import q.rorbin.badgeview.QBadgeView

class HomeActivity : ViewModelActivity<HomeViewModel, ActivityHomeBinding>() {

    companion object {
        /**
         * Puts the tab index in an extra that onNewIntent maps to a menu item. A context that is
         * not an Activity goes through newTask, since Android needs a new-task flag to start an
         * activity from outside an Activity.
         */
        fun tabSelect(context: Context, index: Int) {
            val intent =
                Intent(context, HomeActivity::class.java).putExtra(Constant.Key.EXTRA_INDEX, index)
            val singleIntent = intent.single()
            if (context !is Activity) {
                singleIntent.newTask()
            }
            context.startActivity(singleIntent)
        }
    }

    /**
     * Slot indices into mFragments. The values 0, 1, 3 and 4 match the extras onNewIntent accepts,
     * and index 2 is never used.
     */
    var FIRST = 0
        private set
    val SECOND = 1
    val FOUR = 3
    val FIVE = 4

    private var lastExitPressTime: Long = 0

    var qBadgeView: QBadgeView? = null

    /**
     * Slot 2 is never assigned, so it stays null.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(5)

    private val homeFragment by lazy { HomeFragment() }
    private val cateFragment by lazy { CateV2Fragment() }
    private val cartFragment by lazy { CartFragment() }
    private val mineFragment by lazy { MineFragment() }

    /**
     * Built on first use; its callback opens NewbieProductActivity in single-top mode.
     */
    private val newUserPopupWindow: NewUserPopupWindow by lazy {
        NewUserPopupWindow(this) {
            startActivity(Intent(this, NewbieProductActivity::class.java).singleTop())
        }
    }

    override fun createBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override val viewModel: HomeViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        WeChatHelper.getInstance(applicationContext).init(false)

        qBadgeView = QBadgeView(this)
        // On a fresh start the four fragments are created and loaded with FIRST visible. After
        // recreation the fragment manager already holds them, so they are looked up rather than
        // added again as duplicates.
        if (savedInstanceState == null) {
            mFragments[FIRST] = HomeFragment.newInstance()
            mFragments[SECOND] = CateV2Fragment.newInstance()
            mFragments[FOUR] = CartFragment.newInstance()
            mFragments[FIVE] = MineFragment.newInstance()
            loadMultipleRootFragment(
                R.id.homeContainer,
                FIRST,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[FOUR],
                mFragments[FIVE]
            )
        } else {
            mFragments[FIRST] = findFragment(HomeFragment::class.java)
            mFragments[SECOND] = findFragment(CateV2Fragment::class.java)
            mFragments[FOUR] = findFragment(CartFragment::class.java)
            mFragments[FIVE] = findFragment(MineFragment::class.java)
        }

        // Binds the badge to the third menu item, index 2, which has no fragment slot.
        showBadgeView(2)
        binding.apply {
            // Selecting the item this way runs the selection listener below, just as a tap would.
            viewMenu.setOnClickListener {
                tabLayout.selectedItemId = tabLayout.menu.getItem(2).itemId
            }
            // Returning true lets the navigation view mark the tapped item as selected. An item id
            // not listed here changes no fragment.
            tabLayout.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.tabCart -> {
                        showHideFragment(mFragments[FOUR])
                    }

                    R.id.tabCate -> {
                        showHideFragment(mFragments[SECOND])
                    }

                    R.id.tabHome -> {
                        showHideFragment(mFragments[FIRST])
                    }

                    R.id.tabMine -> {
                        showHideFragment(mFragments[FIVE])
                    }
                }
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a non-blank token nothing is refreshed. Category data is also skipped while the
        // category tab is showing.
        if (Constant.token.isNullOrBlank().not()) {
            viewModel.cart()
            if (binding.tabLayout.selectedItemId != R.id.tabCate) {
                viewModel.createCateData()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        onBackPressedDispatcher.addCallback(this, true) {
            // Back is pressed twice to exit. A press at 10000 ms and another at 11500 ms differ by
            // 1500, under 2000, so the activity finishes. A second press at 12500 ms instead
            // becomes the new start time and shows the hint again.
            if (System.currentTimeMillis() - lastExitPressTime < 2000) {
                finish()
            } else {
                lastExitPressTime = System.currentTimeMillis()
                showMessage(R.string.exit_app_hint)
            }
        }
        LiveDataBus.toObserve(isNewEvent::class.java)
            .observe(this) { event ->
                if (event.isNewUser && isFirst) {
                    isFirst = false
                    newUserPopupWindow.showPopupWindow()
                }
            }
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this) {
            viewModel.cart()
        }
        LiveDataBus.toObserve(RxHomeCareTotal::class.java).observe(this) {
            viewModel.cartTotal()
        }
        LiveDataBus.toObserve(RxMainTabSelect::class.java).observe(this) { select ->
            binding.apply {
                tabLayout.selectedItemId = select.id
            }
        }
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this) {
            // A token change clears the badge to 0.
            qBadgeView!!.setBadgeNumber(0)
        }
        viewModel.cartTotalLiveData.observe(this) { entity ->
            qBadgeView!!.setBadgeNumber(entity.total_num?.ifEmpty { "0" }?.toInt() ?: 0)
        }
    }

    /**
     * Property initializers run when the object is constructed, so this is true before any
     * observer fires, even though it is declared after them.
     */
    private var isFirst = true

    override fun initData() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras.
        this.intent = intent
        // 0, 1, 3 and 4 switch to their tab; a missing extra or any other value (-1) leaves the
        // current tab unchanged.
        when (intent?.getIntExtra(Constant.Key.EXTRA_INDEX, -1)) {
            0 -> binding.tabLayout.selectedItemId = R.id.tabHome
            1 -> binding.tabLayout.selectedItemId = R.id.tabCate
            3 -> binding.tabLayout.selectedItemId = R.id.tabCart
            4 -> binding.tabLayout.selectedItemId = R.id.tabMine
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Binds the badge to the bottom navigation item at [viewIndex].
     */
    fun showBadgeView(viewIndex: Int) {
        // With the flag set to true, QBadgeView treats these values as dp.
        qBadgeView?.setGravityOffset(16f, 4f, true)
        qBadgeView?.setBadgePadding(3f, true)
        // The cast expects the navigation view's first child to be its menu view. The index check
        // skips binding when no item exists at viewIndex.
        val btmView = binding.tabLayout.getChildAt(0) as BottomNavigationMenuView
        if (viewIndex < btmView.childCount) {
            val itemView = btmView.getChildAt(viewIndex)
            qBadgeView!!.bindTarget(itemView)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setBadgeTextSize(8f, true)
        }
    }
}
