/*
 * Shows the activity_test layout and, on creation, appends seven fixed strings to mList.
 */
package com.lorlara.freshstore.user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorlara.freshstore.user.R
import java.util.ArrayList

class TestActivity : AppCompatActivity(){
    var  mList:MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Entries keep insertion order, and the repeated value added third and fourth stays twice,
        // since a list allows duplicates.
        mList.add("阿士大")
        mList.add("爱施德")
        mList.add("说的")
        mList.add("说的")
        mList.add("福东")
        mList.add("反倒是")
        mList.add("发送")
    }

}
