/*
 * Asks the user to confirm signing out: the right button runs the supplied logout callback and
 * then dismisses, while the left button only dismisses.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorlara.freshstore.user.R
import razerdp.basepopup.BasePopupWindow

class SignOutPopupWindow(context: Context,private val logout:()->Unit) :BasePopupWindow(context)  {

    /**
     * Bound in onViewCreated, so setTitle works only after that has run.
     */
    lateinit var tvTitle:TextView

    init { setContentView(createPopupById(R.layout.popup_public)) }
    override fun onViewCreated(contentView: View) {
        tvTitle  = findViewById(R.id.tvMessage)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            logout.invoke()
            dismiss()
        }
    }

    fun setTitle(title:String){
        tvTitle.text = title
    }
}
