/*
 * Shows each image URL as a zoomable banner page in a PhotoView, using item_big_picture_banner for
 * every view type.
 */
package com.lorlara.freshstore.user.adapter.product

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.getContext
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 大的banner适配器
 */
class BigPictureBannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // The URL is passed to Glide as-is, even when null, and the load is tied to the context
        // returned by the getContext() extension.
        Glide.with(getContext()).load(data)
            .into(holder.findViewById<PhotoView>(R.id.ivPhotoView))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_big_picture_banner
    }
}
