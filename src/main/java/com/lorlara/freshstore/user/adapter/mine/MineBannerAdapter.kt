/*
 * Binds pages for a banner view: each page inflates the home banner layout and loads the entry's
 * image into its cover view with 10-unit rounded corners.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.ImageView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.MineBanner
import com.lorlara.library.extension.loadRoundImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MineBannerAdapter : BaseBannerAdapter<MineBanner>() {

    override fun bindData(
        holder: BaseViewHolder<MineBanner>?,
        data: MineBanner?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder or a missing cover view leaves the page unbound; a null entry passes a
        // null image to loadRoundImage.
        holder?.apply {
            findViewById<ImageView>(R.id.ivCover)?.apply {
                loadRoundImage(data?.image, 10)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner
}
