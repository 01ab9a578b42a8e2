/*
 * Shows a rider's details from intent extras and either takes a new rating or shows an existing
 * one. If isCom is "0", the rating bar and text are editable and tvCom submits through upRiderPJ.
 * Otherwise the text field is locked, tvCom is hidden, and RiderPJ loads the stored evaluation.
 * The stored evaluation arrives through orderRiderData, and a successful submit closes the screen.
 */
package com.lorlara.freshstore.user.ui.mine.comment

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorlara.freshstore.user.databinding.AcMyCommentBinding
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.loadCircleImage

class MyCommentActivity : ViewModelActivity<OrderViewModel, AcMyCommentBinding>() {

    /**
     * Holds the last value from the rating bar. It stays 0 if the user never touches the bar.
     */
    var rat = 0f
    companion object {
        const val NAME = "name"
        const val TIME = "time"
        const val IMG = "img"
        const val ISCOM = "isCom"
        const val ORDERID = "orderId"
    }

    /**
     * Each getter reads the intent again on every access. A missing extra becomes an empty string.
     */
    private val name: String get() = intent.getStringExtra(NAME) ?: ""
    private val time: String get() = intent.getStringExtra(TIME) ?: ""
    private val img: String get() = intent.getStringExtra(IMG) ?: ""
    private val isCom: String get() = intent.getStringExtra(ISCOM) ?: ""

    private val orderId: String get() = intent.getStringExtra(ORDERID) ?: ""

    override val viewModel: OrderViewModel by viewModels()

    override fun createBinding(): AcMyCommentBinding = AcMyCommentBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // Only the exact value "0" enables editing. An empty or missing extra falls into the
        // read-only branch.
        if (isCom == "0"){
            binding.tvCom.visibility = View.VISIBLE
            binding.rating.setOnRatingBarChangeListener { ratingBar, f, b ->
                rat = f
                // Only the whole values 1 to 5 change the label. Any other value still updates
                // rat.
                when (f){
                    1f -> binding.tvTvpj.text = "\u975e\u5e38\u5dee"
                    2f -> binding.tvTvpj.text = "\u5dee"
                    3f -> binding.tvTvpj.text = "\u4e00\u822c"
                    4f -> binding.tvTvpj.text = "\u6ee1\u610f"
                    5f -> binding.tvTvpj.text = "\u975e\u5e38\u8d5e"
                }
            }
        }else{
            // All four settings together stop the field from taking focus or keyboard input.
            binding.etContent.isFocusableInTouchMode = false
            binding.etContent.keyListener = null
            binding.etContent.isClickable = false
            binding.etContent.isFocusable = false
            binding.tvCom.visibility = View.GONE
            viewModel.RiderPJ(orderId)
        }

        binding.tvTime.text = "\u9001\u8fbe\u65f6\u95f4\uff1a$time"
        binding.imgUser.loadCircleImage(img)
        binding.tvName.text = name

        binding.tvCom.setOnClickListener {
            // A rating of 4 is sent as "4.0", and the text is sent trimmed.
            viewModel.upRiderPJ(orderId,rat.toString(),binding.etContent.text.toString().trim())
        }
    }

    override fun initObserver() {
        viewModel.orderRiderData.observe(this){
            // Null data leaves the bar and the text as they were. In read-only mode no listener is
            // set, so the label does not change.
            if (it != null){
                binding.rating.rating = it.score.toFloat()
                binding.etContent.setText(it.content)
            }
        }

        // Every emission shows the message and closes the screen.
        viewModel.upRiderSuccessData.observe(this){
            showMessage("\u8bc4\u4ef7\u6210\u529f!")
            finish()
        }

        super.initObserver()
    }
}
