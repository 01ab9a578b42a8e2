package com.lorlara.library.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog showing its binding's root in the middle of the screen, 80% of the screen wide, on a
 * transparent window (the layout draws its own background). Subclasses create the binding and
 * wire it up in init(), which runs once the content is set.
 */
abstract class BaseCenteredDialog<B : ViewBinding>(context: Context) : Dialog(context) {

    protected lateinit var binding: B

    abstract fun createBinding(): B

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = createBinding()
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
        init()
    }
}
