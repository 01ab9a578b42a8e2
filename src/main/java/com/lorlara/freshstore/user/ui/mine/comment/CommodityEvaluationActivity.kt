/*
 * Lets the user rate a product with a list of evaluation rows and pick up to nine photos to
 * attach. The list's header view holds its own grid of photos. Tapping the grid's add control
 * opens the gallery picker with request code 188. The picker's result comes back through
 * onActivityResult, which stores it in selectList and refreshes the grid.
 */
package com.lorlara.freshstore.user.ui.mine.comment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.CommodityEvaluationAdapter
import com.lorlara.freshstore.user.adapter.mine.GridImageAdapter
import com.lorlara.freshstore.user.databinding.AcCommentEvaluationBinding
import com.lorlara.freshstore.user.utils.DividerItemDecoration
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.library.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class CommodityEvaluationActivity : BaseActivity<AcCommentEvaluationBinding>() {

    /**
     * Built on first use, then given the header view and the rows from Tools.initData() in initUI.
     */
    val mAdapter by lazy { CommodityEvaluationAdapter() }

    /**
     * Nullable because it is only assigned in initUI, so onActivityResult reaches it through safe
     * calls.
     */
    var mHeardAdapter: GridImageAdapter? = null

    //已选择的评价图片
    private var selectList: List<LocalMedia> = mutableListOf()


    override fun createBinding(): AcCommentEvaluationBinding =
        AcCommentEvaluationBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // Inflated without a parent. Its inner RecyclerView holds the photo grid, not the
        // evaluation rows.
        val headView = layoutInflater.inflate(R.layout.ac_comment_evaluation_heard, null)

        val recyclerView = headView.findViewById<RecyclerView>(R.id.recyclerview)

        mHeardAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // The request code 188 must match the branch in onActivityResult.
                // selectionMedia(selectList) pre-checks the current photos, so the returned list
                // is the whole new selection.
                PictureSelector.create(
                    this@CommodityEvaluationActivity
                )
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(9)
                    .minSelectNum(1) // 最小选择数量
                    .imageSpanCount(4) // 每行显示个数
                    .cameraFileName("")
                    .selectionMode(2) // 多选
                    .isSingleDirectReturn(false) // 单选并返回
                    .isCamera(true) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击 缩放效果
                    .imageFormat(".png") // 拍照保存图片格式后缀
                    .setOutputCameraPath("/CustomPath") // 自定义拍照保存路径
                    .isCompress(true) // 是否压缩
                    .synOrAsy(false) // 同步压缩
                    .selectionMedia(selectList)
                    .minimumCompressSize(100) // 小于多少kb的图片不压缩
                    .imageEngine(GlideEngine.createGlideEngine()) // 设置图片加载引擎
                    .forResult(188)
            }
        })


        // The header is added before the adapter is attached and filled, so it sits above the rows
        // from Tools.initData().
        mAdapter.addHeaderView(headView)
        binding.recyclerview.adapter = mAdapter
        mAdapter.setNewInstance(Tools.initData())

        recyclerView.addItemDecoration(DividerItemDecoration(4, 20, false))
        // The grid adapter goes on the header's own list, apart from binding.recyclerview.
        recyclerView.adapter = mHeardAdapter


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves selectList and the grid unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // This replaces the earlier selection rather than appending to it.
                    selectList = PictureSelector.obtainMultipleResult(data)
                    mHeardAdapter?.setList(selectList)
                    mHeardAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
