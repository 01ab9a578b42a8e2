/*
 * Shows a single image. The string passed under the "image" extra is loaded into img__, and an
 * empty string is used when the extra is missing.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.loadImage

class PicImagActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_imag)

        findViewById<ImageView>(R.id.img__).loadImage(intent.getStringExtra("image")?:"")

    }
}
