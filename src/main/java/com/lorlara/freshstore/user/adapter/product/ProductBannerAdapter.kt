/*
 * Banner pages that load each image URL into the page's root view, expected to be an
 * ImageFilterView, using item_home_banner for every view type.
 */
package com.lorlara.freshstore.user.adapter.product

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductBannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {

        // Nothing is loaded when the URL or holder is null, or when the root view is not an
        // ImageFilterView.
        data?.let { url ->
            holder?.itemView.let {
                (it as? ImageFilterView)
            }.apply {
                if (this != null) {
                    loadImage(url)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
