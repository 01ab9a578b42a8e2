/*
 * A centered dialog that back press cannot cancel; it shows the optional tips text, keeping the
 * layout's own text when tips is null, and its confirm button dismisses it.
 */
package com.lorlara.freshstore.user.view

import android.content.Context

import com.lorlara.freshstore.user.databinding.DialogTipsBinding
import com.lorlara.library.widget.BaseCenteredDialog

class DialogTips(
    context: Context,
    val tips: String? = null
) : BaseCenteredDialog<DialogTipsBinding>(context) {
    override fun init() {
        setCancelable(false)
        if (tips != null) {
            binding.tvMessage.text = tips
        }
        binding.tvSure.setOnClickListener {
            dismiss()
        }
    }

    override fun createBinding(): DialogTipsBinding {
        return DialogTipsBinding.inflate(layoutInflater)
    }

}
