/*
 * Lists the products being reviewed, each row holding a rating bar, a comment field and a nested
 * list of uploaded pictures. Listeners are attached once per view holder in
 * onItemViewHolderCreated and write edits back into the EvaluateProduct at the holder's current
 * adapter position, so the data list, not the views, keeps what the user entered. Adding a picture
 * is left to the caller through addPicture, which receives the row position and the tapped upload
 * index.
 */
package com.lorlara.freshstore.user.adapter.order

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.library.extension.loadRoundImage

class OrderEvaluateAdapter(private val addPicture: (Int, Int) -> Unit) :
    BaseQuickAdapter<EvaluateProduct, EvaluateProductViewHolder>(R.layout.item_order_add_evaluate) {

    override fun convert(holder: EvaluateProductViewHolder, item: EvaluateProduct) {
        // Setting the comment text triggers the TextWatcher added at creation, which writes the
        // same text back into this item.
        holder
            .setText(R.id.tvProductName, item.goods_name)
            .setText(R.id.etEvaluate, item.comment)
        holder.getView<ImageView>(R.id.ivProductAvatar)
            .loadRoundImage(item.image, 10)
        // This programmatic change reaches the rating listener with fromUser false, so the
        // listener does not write it back.
        holder.getView<RatingBar>(R.id.rating).rating = item.rating
        holder.uploadAdapter.setList(item.uploads)
        // Removes the tapped picture from item.uploads only when the index falls inside the list's
        // range.
        holder.uploadAdapter.onClickListener = { i ->
            if (i in item.uploads.indices) {
                item.uploads.removeAt(i)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: EvaluateProductViewHolder, viewType: Int) {
        // The callback reads adapterPosition at click time, so a recycled holder reports the row
        // it currently shows, not the row it was created for.
        viewHolder.uploadAdapter = OrderEvaluateUploadAdapter(9) { index ->
            addPicture.invoke(viewHolder.adapterPosition, index)
        }
        viewHolder.getView<RecyclerView>(R.id.rvUpload).adapter = viewHolder.uploadAdapter
        viewHolder.getView<TextView>(R.id.etEvaluate).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                data[viewHolder.adapterPosition].comment = editable?.toString()
            }
        })
        // Only changes made by the user are stored, which keeps the rating set in convert from
        // being written back.
        viewHolder.getView<RatingBar>(R.id.rating).onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) data[viewHolder.adapterPosition].rating = rating
        }
    }
}
