/*
 * Lists help articles, showing one title per row.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.ArticleHelp

/** 帮助与反馈: one row per help article title. */
class HelpFeedbackAdapter : BaseQuickAdapter<ArticleHelp, BaseViewHolder>(R.layout.item_help_feedback) {
    /**
     * Shows only the article name; tapping a row is left to the item listener set by the screen.
     */
    override fun convert(holder: BaseViewHolder, item: ArticleHelp) {
        holder.setText(R.id.tvProblem, item.name)
    }
}
