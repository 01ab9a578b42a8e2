/*
 * Shows a coupon center screen with a banner, a countdown, a list of coupons to grab and a tabbed
 * pager of coupon categories. initData asks the view model to load the page, and the observer on
 * couponCenterLiveData then fills the banner and list, starts the countdown, builds the pager and
 * reveals the root view. Tapping a coupon's get button opens the home screen on tab 1 if that
 * coupon is already held; otherwise it requests the coupon. The obtained id comes back through
 * obtainLiveData, which marks and redraws the matching row.
 */
package com.lorlara.freshstore.user.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CouponCenterHeaderAdapter
import com.lorlara.freshstore.user.databinding.ActivityCouponCenterBinding
import com.lorlara.freshstore.user.entity.home.CouponCenterCate
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.vm.CouponViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.loadCropImage
import com.lorlara.library.extension.screenWidth
import java.text.DecimalFormat

class CouponCenterActivity : ViewModelActivity<CouponViewModel, ActivityCouponCenterBinding>() {

    private val listAdapter = CouponCenterHeaderAdapter()
    /**
     * Pads each countdown part to at least two digits, so 5 becomes "05"; values above 99 keep all
     * their digits.
     */
    private val format = DecimalFormat("00")

    override val viewModel: CouponViewModel by viewModels()

    override fun createBinding() = ActivityCouponCenterBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.rvCoupon.apply {
            adapter = listAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        // The banner height is 0.463 of the screen width, so a 1080 px wide screen gives 500 px.
        binding.ivBanner.layoutParams.height = (screenWidth * 0.463).toInt()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selected tab title is shown in bold
                tab?.apply tabScope@{
                    // Rebuilds the tab text as one bold span over its whole length; start is 0
                    // because the builder is still empty. The result is wrapped in an immutable
                    // SpannedString.
                    text = SpannableStringBuilder().apply {
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val start = length
                        append(this@tabScope.text)
                        setSpan(boldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }.let { SpannedString(it) }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Converting to a String drops the bold span and restores plain text; null
                    // text stays null.
                    text = this.text?.toString()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvGet -> {
                    // The position indexes the adapter's current data, which is the list set by
                    // the couponCenterLiveData observer.
                    val item: CouponCenterCoupon = listAdapter.data[position]
                    if (item.hasGet == true){
                        HomeActivity.tabSelect(this@CouponCenterActivity,1)
                    }else{
                        // Sends the activity id of the loaded grab_coupon, which is null if no
                        // page data has arrived yet.
                        viewModel.obtainCoupon(viewModel.couponCenterLiveData.value?.grab_coupon?.activity_id,item.id)
                    }
                }
                else -> {}
            }
        }
        binding.titleCoupon.setOnRightClickListener {
            viewModel.share()
        }
    }

    override fun initData() {
        viewModel.createCouponCenterData()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.couponCenterLiveData.observe(this){
            if (it.grab_coupon == null){
                binding.viewCount.visibility = View.GONE
                binding.rvCoupon.visibility = View.GONE
            }else{
                binding.viewCount.visibility = View.VISIBLE
                binding.rvCoupon.visibility = View.VISIBLE
                // setNewInstance replaces the whole list. A null surplus_time starts the countdown
                // from 0.
                listAdapter.setNewInstance(it.grab_coupon!!.list)
                viewModel.countdown(it.grab_coupon!!.surplus_time?:0L)
            }
            if (it.banner == null){
                binding.ivBanner.visibility = View.GONE
            }else{
                binding.ivBanner.visibility = View.VISIBLE
                binding.ivBanner.loadCropImage(it.banner!!.image)
            }
            it.couponCate?.let { couponCate ->
                if (couponCate.isNotEmpty()){
                    // Every emission with categories creates a new pager adapter and attaches a
                    // new TabLayoutMediator. A null or empty list leaves the current pager
                    // unchanged.
                    createCouponFragment(couponCate)
                }
            }
            // The root is made visible here, after page data has arrived.
            binding.root.visibility = View.VISIBLE
        }
        viewModel.countdownLiveData.observe(this){
            // The value is in seconds, so 3725 gives hour 3725/3600 = 1, minute 125/60 = 2 and
            // second 5, shown as 01:02:05.
            binding.tvHour.text = format.format(it / 60 / 60)
            binding.tvMin.text = format.format(it % 3600 / 60)
            binding.tvSecond.text = format.format(it % 60)
        }
        viewModel.obtainLiveData.observe(this){
            if (it.isNullOrBlank()){
                return@observe
            }
            var index = -1
            // The run label stops the loop at the first coupon whose id matches. If none matches,
            // index stays -1 and no row is refreshed.
            run {
                listAdapter.data.forEachIndexed { i, t ->
                    if (t.id == it){
                        index = i
                        // The item is changed in place so the redrawn row shows it as obtained.
                        t.hasGet = true
                        return@run
                    }
                }
            }
            if (index >= 0){
                listAdapter.notifyItemChanged(index)
            }
        }
        viewModel.shareLiveData.observe(this){
            it?.apply {
                // Sharing happens only when share data is non-null, and url, title, content and
                // image must all be non-null or !! throws.
                Tools.shareApplets(this@CouponCenterActivity,url!!,title!!,content!!,image!!)
            }
        }
    }

    private fun createCouponFragment(list:List<CouponCenterCate>){
        binding.pager.adapter = PagerAdapter(list,this)
        // autoRefresh is true, so tabs are rebuilt when the adapter's data changes; smoothScroll
        // is false, so tab taps switch pages without animation.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = list[position].name
        }.attach()
    }

    private class PagerAdapter(private val list:List<CouponCenterCate>,activity:FragmentActivity): FragmentStateAdapter(activity){
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page fragment receives only its category id, so FragmentStateAdapter can
            // recreate it from that id.
            return CouponCenterChildFragment.newInstance(list[position].id)
        }
    }
}
