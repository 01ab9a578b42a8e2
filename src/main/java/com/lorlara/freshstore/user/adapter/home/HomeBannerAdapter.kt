/*
 * Binds banner pages to an ImageFilterView and loads each banner's imgUrl. Corners are rounded to
 * 10, or 0 when the adapter is built with round = false.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeBanner
import com.lorlara.library.extension.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(private val round: Boolean = true) : BaseBannerAdapter<HomeBanner>() {

    override fun bindData(
        holder: BaseViewHolder<HomeBanner>?,
        data: HomeBanner?,
        position: Int,
        pageSize: Int
    ) {
        val view = holder?.findViewById<ImageFilterView>(R.id.ivCover)
        view?.round = if (round) 10f else 0f
        // A null holder, view or imgUrl skips the step quietly. With no URL, loadImage is not
        // called, so the view keeps its current image.
        data?.imgUrl?.let {
            (view as ImageView?)?.loadImage(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

}
