/*
 * Lets the user rate each product of an order and attach pictures to it. Products are loaded by
 * order id into the adapter. An item's picture request asks for camera and storage permission,
 * then opens the picture selector. The selector's result appends uploads to that item, and submit
 * sends every item to orderCommit. On success the activity shows a message and finishes.
 */
package com.lorlara.freshstore.user.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.OrderEvaluateAdapter
import com.lorlara.freshstore.user.databinding.ActivityOrderEvaluateBinding
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.entity.UploadEntity
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.request.RequestLauncherWrapper
import com.lorlara.library.utils.SelectImgUtils
import com.luck.picture.lib.PictureSelector

class OrderEvaluateActivity : ViewModelActivity<OrderViewModel, ActivityOrderEvaluateBinding>() {

    override val viewModel: OrderViewModel by viewModels()

    /**
     * Assigned in initRequest, which must run before any adapter callback, or this lateinit access
     * throws.
     */
    private lateinit var pictureLauncher: RequestLauncherWrapper

    private val picturePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    // Item position and its current upload count are packed into one int: position * 1000 + count
    private val listAdapter = OrderEvaluateAdapter { position, uploadCount ->
        pictureLauncher.extra.putInt(Constant.Key.EXTRA_INDEX, position * 1000 + uploadCount)
        // For example, item 2 that already has 3 uploads stores 2003.
        pictureLauncher.launch(picturePermissions)
    }

    override fun createBinding(): ActivityOrderEvaluateBinding {
        return ActivityOrderEvaluateBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.rvProduct.adapter = listAdapter
        binding.tvsubmit.setOnClickListener {
            // Sends the adapter's current items, including uploads appended in onActivityResult.
            viewModel.orderCommit(listAdapter.data)
        }
    }

    override fun initData() {
        // A missing id becomes an empty string passed to evaluateProduct.
        val orderId = intent.getStringExtra(Constant.Key.EXTRA_ID)?:""
        viewModel.evaluateProduct(orderId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            evaluateProductLiveData.observe(this@OrderEvaluateActivity) {
                // The adapter takes this mutable copy as its data, which onActivityResult later
                // edits in place.
                listAdapter.setNewInstance(it.toMutableList())
            }

            evaluateSuccessLiveData.observe(this@OrderEvaluateActivity, {
                showMessage(R.string.evaluate_success)
                finish()
            })
        }

    }

    override fun initRequest() {
        pictureLauncher = createPermissionLauncher({
            // Decoding 2003 gives request code 1002 and a limit of 6 more pictures.
            val index = pictureLauncher.extra.getInt(Constant.Key.EXTRA_INDEX)
            // Request code carries the item position; at most 9 pictures per item
            SelectImgUtils().selectPicture(
                this,
                1000 + index/1000,
                true,
                9 - index%1000
            )
        }, {
            // On denial no picker opens and uploads stay unchanged.
            showMessage(R.string.permission_deny)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selection leaves every item's uploads untouched.
        if (resultCode != Activity.RESULT_OK) return
        val selectList = PictureSelector.obtainMultipleResult(data)
        // Request code 1002 maps back to adapter position 2.
        val index = requestCode - 1000
        listAdapter.data[index].uploads.run {
            selectList.forEach {
                add(UploadEntity(it.realPath))
            }
        }
        // Refreshes only the edited row so its new pictures appear.
        listAdapter.notifyItemChanged(index)
    }

    companion object {
        fun evaluate(context: Context, orderId: String) {
            val intent = Intent(context, OrderEvaluateActivity::class.java)
                .singleTop()
                .putExtra(Constant.Key.EXTRA_ID, orderId)
            // Starting an activity from a non-Activity context requires a new task, so newTask is
            // applied only in that case.
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }
}
