/*
 * Shows the images passed in the intent as a full-screen, swipeable banner that neither autoplays
 * nor loops, and tapping any page closes the activity. The "images" extra holds a JSON array of
 * strings, which Gson parses into a list. The "position" extra picks the first page shown and is 0
 * when absent.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.BigPictureBannerAdapter
import com.lorlara.freshstore.user.databinding.ActivityBigPictureBinding
import com.lorlara.freshstore.user.base.BaseActivity
import java.lang.reflect.Type

class BigPictureActivity : BaseActivity<ActivityBigPictureBinding>() {
    override fun createBinding(): ActivityBigPictureBinding {
        return ActivityBigPictureBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        val images = intent.getStringExtra("images")
        var position = intent.getIntExtra("position", 0)
        // The anonymous TypeToken subclass keeps the generic List<String> type Gson needs, which a
        // plain class literal would lose to erasure.
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        // Gson returns null for a null JSON string, so a missing "images" extra leaves imgs null.
        val imgs: List<String>? = Gson().fromJson(images, type)
        binding.banner.apply {
            setLifecycleRegistry(lifecycle)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorSliderColor(
                    resources.getColor(R.color.B77),
                    resources.getColor(R.color.fff)
                )
                .disallowParentInterceptDownEvent(true)
                .setOnPageClickListener { _, _ ->
                    finish()
                }
                .setAdapter(BigPictureBannerAdapter())
                .create()
        }
        // The data is given once the banner has been created, then the start page is set.
        binding.banner.refreshData(imgs)
        binding.banner.setCurrentItem(position)
    }
}
