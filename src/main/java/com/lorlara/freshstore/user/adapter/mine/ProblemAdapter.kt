/*
 * Shows help articles as list rows, each setting its title and content text straight from the
 * entry.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.ArticleHelpDetail

class ProblemAdapter : BaseQuickAdapter<ArticleHelpDetail, BaseViewHolder>(R.layout.item_problem) {

    override fun convert(holder: BaseViewHolder, item: ArticleHelpDetail) {
        holder.setText(R.id.tvTitle, item.title).setText(R.id.tvContent, item.content)
    }
}
