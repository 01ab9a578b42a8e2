/*
 * Keeps its own copy of the picked media. The add tile sits at index list.size and exists only
 * while fewer than selectMax items are picked. Deleting an item updates the list and the adapter
 * notifications together, bringing the tile back when the count drops below the cap.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.GvFilterImageBinding
import com.lorlara.library.extension.loadCenterImage
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked pictures of an evaluation, each with a delete button, followed by an "add" tile
 * while fewer than [selectMax] are picked; tapping the tile calls [listener].
 */
class GridImageAdapter(
    context: Context,
    private val listener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Built from the constructor's context and used for every row inflation.
     */
    private val inflater = LayoutInflater.from(context)
    private val list = mutableListOf<LocalMedia>()
    /**
     * With 3 pictures picked the grid shows 4 cells, the last being the add tile; with 9 picked it
     * shows 9 and no tile.
     */
    var selectMax = 9

    /**
     * Copies the elements, so later changes to the caller's list do not reach this adapter.
     */
    fun setList(list: List<LocalMedia>) {
        this.list.clear()
        this.list.addAll(list)
    }

    private fun isAddTile(position: Int) = position == list.size

    /**
     * Reserves one extra cell for the add tile while below the cap.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (isAddTile(position)) {
            binding.fiv.setImageResource(R.mipmap.picture_add)
            binding.llDel.visibility = android.view.View.INVISIBLE
            binding.fiv.setOnClickListener { listener.onAddPicClick() }
        } else {
            val media = list[position]
            // Shows the compressed file when compression ran, otherwise the original path.
            binding.fiv.loadCenterImage(if (media.isCompressed) media.compressPath else media.path)
            binding.llDel.visibility = android.view.View.VISIBLE
            // Clears any add-tile click left on a recycled holder, so tapping a picture does not
            // open the picker.
            binding.fiv.setOnClickListener(null)
            binding.llDel.setOnClickListener {
                // Reads the current position rather than the bound one, because earlier deletions
                // shift the rows.
                val index = holder.adapterPosition
                if (index in list.indices) {
                    list.removeAt(index)
                    notifyItemRemoved(index)
                    // With the last allowed picture gone, the add tile comes back at the end.
                    if (list.size == selectMax - 1) notifyItemInserted(list.size)
                    // Example: 9 picked and index 2 deleted leaves 8; the tile is inserted at 8
                    // and cells 2 to 10 are rebound so their delete buttons use the new positions.
                    notifyItemRangeChanged(index, list.size + 1)
                }
            }
        }
    }
}
