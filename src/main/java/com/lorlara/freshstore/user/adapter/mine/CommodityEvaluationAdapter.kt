package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R

/**
 * Rows of the evaluation demo screen (CommodityEvaluationActivity, fed with Tools.initData()'s
 * placeholders); the row layout holds no data-dependent view.
 */
class CommodityEvaluationAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_comment_evaluation) {
    override fun convert(holder: BaseViewHolder, item: String) {}
}
