/*
 * Binds HomeBottomAd entries to banner pages built from item_home_banner. Each page shows the ad
 * image in an ImageFilterView whose corner rounding is set by the round constructor flag.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeBottomAd
import com.lorlara.library.extension.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeFeaturedBannerAdapter(private val round: Boolean = true) :
    BaseBannerAdapter<HomeBottomAd>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<HomeBottomAd>?,
        data: HomeBottomAd?,
        position: Int,
        pageSize: Int
    ) {
        val mImage: ImageFilterView? = holder?.findViewById(R.id.ivCover)
        // The rounding is set on every bind, rounded or not, so a recycled page never keeps the
        // radius from an earlier setting.
        if (round) mImage?.round = 10f
        else {
            mImage?.round = 0f
        }
        // A null ad or null image skips loading, so the view keeps whatever it showed before.
        data?.image?.let {
            mImage?.apply {
                loadImage(mImage, it)
            }
        }
    }

}
