/*
 * Shows the fixed activity_gui_ze layout with no logic of its own; InviteFriendsActivity opens it.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorlara.freshstore.user.R

class GuiZeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gui_ze)
    }
}
