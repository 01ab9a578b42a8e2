/*
 * Supplies banner pages that show each recipe banner's image with rounded corners.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.CookbookBanner
import com.lorlara.library.extension.loadRoundImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 菜谱轮播图
 */
class RecipeBannerAdapter : BaseBannerAdapter<CookbookBanner>() {
    /**
     * Every viewType uses the same layout, so the banner has a single page style.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<CookbookBanner>?,
        data: CookbookBanner?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder skips binding. Otherwise the image is loaded with a corner value of 10,
        // the same as the recipe cards.
        holder?.findViewById<ImageView>(R.id.ivCover)
            ?.loadRoundImage(data?.image,10)
    }
}
