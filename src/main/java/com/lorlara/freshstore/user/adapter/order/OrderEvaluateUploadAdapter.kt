/*
 * Shows the pictures picked for an order evaluation, capped at maxCount, with a separate add tile
 * kept as the list footer. Every path that changes the data (replacing, appending or deleting)
 * ends in restoreAddItemStatus. That call shows the add tile while fewer than maxCount pictures
 * exist and removes it once the cap is reached.
 */
package com.lorlara.freshstore.user.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.library.entity.UploadEntity
import com.lorlara.library.extension.px
import com.lorlara.library.extension.loadCenterImage
import com.lorlara.library.extension.loadRoundImage

class OrderEvaluateUploadAdapter(
    private val maxCount: Int,
    private val addPicture: (addIndex: Int) -> Unit
) : BaseQuickAdapter<UploadEntity, BaseViewHolder>(R.layout.item_upload_picture) {

    /**
     * Receives the removed position after a delete tap; it is lateinit, so it must be assigned
     * before the first delete.
     */
    lateinit var onClickListener: (Int) -> Unit

    /**
     * Inflated once on first use and then reused; a tap passes data.size, the index the next
     * picture takes, e.g. 3 when three are shown.
     */
    private val addItem: View by lazy {
        LayoutInflater.from(com.lorlara.library.extension.context)
            .inflate(R.layout.item_upload_picture, null).apply {
                layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply {
                    setMargins(6.px, 12.px, 6.px, 0)
                }
                setOnClickListener {
                    addPicture(data.size)
                }
            }
    }

    init {
        // Lets the add tile sit in the grid like an item and stay visible on an empty list, so the
        // first picture can be added.
        footerViewAsFlow = true
        footerWithEmptyEnable = true
        addChildClickViewIds(R.id.tvDelete)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    data.remove(data[position])
                    notifyItemRemoved(position)
                    onClickListener(position)
                    restoreAddItemStatus()
                }
                else -> {}
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UploadEntity) {
        // Empty entries are drawn as the add placeholder without a delete button; otherwise the
        // local path wins over the URL, with an empty-string fallback.
        if (item.isEmpty()) {
            holder.setGone(R.id.tvDelete, true).getView<ImageView>(R.id.ivPicture)
                .loadCenterImage(R.mipmap.picture_add)
        } else {
            holder.setGone(R.id.tvDelete, false).getView<ImageView>(R.id.ivPicture)
                .loadRoundImage(item.imgPath ?: (item.imgUrl ?: ""), 10)
        }
    }

    override fun setNewInstance(list: MutableList<UploadEntity>?) {
        var l = list
        // Over-long lists keep only their first maxCount entries, e.g. 12 with maxCount 9 keeps 9.
        if (!l.isNullOrEmpty() && l.size > maxCount) {
            l = l.subList(0, maxCount)
        }
        super.setNewInstance(l)
        restoreAddItemStatus()
    }

    fun setList(list: List<UploadEntity>?) {
        var l = list
        if (!l.isNullOrEmpty() && l.size > maxCount) {
            l = l.subList(0, maxCount)
        }
        super.setList(l)
        restoreAddItemStatus()
    }

    override fun addData(data: UploadEntity) {
        if (this.data.size < maxCount) {
            super.addData(data)
        }
        restoreAddItemStatus()
    }

    override fun addData(newData: Collection<UploadEntity>) {
        // All or nothing: with maxCount 9 and 7 held, adding 3 would make 10, so none are added.
        if ((newData.size + this.data.size) <= maxCount) {
            super.addData(newData)
        }
        restoreAddItemStatus()
    }

    private fun restoreAddItemStatus() {
        when {
            // The parent check stops the add tile from being attached twice.
            data.size < maxCount -> if (addItem.parent == null) setFooterView(addItem)
            else -> removeAllFooterView()
        }
    }

}
