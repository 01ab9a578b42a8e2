/*
 * Gives each comment row its own CommentPictureAdapter, created once per holder and kept for every
 * later bind.
 */
package com.lorlara.freshstore.user.adapter.product

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentViewHolder(view: View) : BaseViewHolder(view) {
    val pictureAdapter = CommentPictureAdapter()
}
