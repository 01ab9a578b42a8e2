/*
 * Loads the business qualification images and shows them in a list. initData calls getBusQua, and
 * the busquli observer puts the result's business_image list into the adapter. Tapping an image
 * opens BigPictureActivity with every image in the adapter, sent as a JSON string under "images",
 * together with the tapped position.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.lorlara.freshstore.user.adapter.mine.BusQualiAdapter
import com.lorlara.freshstore.user.databinding.ActivityBusinessQualificationBinding
import com.lorlara.freshstore.user.ui.home.BigPictureActivity
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelActivity

/**
 *
 * @description 营业资质
 *
 */
class BusinessQualificationActivity :
    ViewModelActivity<MineViewModel, ActivityBusinessQualificationBinding>() {
    /**
     * Activity-scoped view model, created through the androidx viewModels() delegate.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: MineViewModel by viewModels()

    private val mAdapter: BusQualiAdapter = BusQualiAdapter()


    override fun createBinding(): ActivityBusinessQualificationBinding {
        return ActivityBusinessQualificationBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.recBusqu.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            // 查看大图
            val intent = Intent(this@BusinessQualificationActivity, BigPictureActivity::class.java)
            // The adapter's whole list is sent, so the picture screen can page through every image
            // starting at "position".
            intent.putExtra("images", Gson().toJson(mAdapter.data))
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    override fun initData() {
        getViewModel().getBusQua()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the adapter's list with the new business_image list.
        getViewModel().busquli.observe(this) { it ->
            mAdapter.setNewInstance(it.business_image as MutableList<String>)
        }
    }

    override fun getViewModel(): MineViewModel {
        return viewModel
    }
}
