/*
 * Opens the PictureSelector gallery for images in a WeChat-style layout, from either a Fragment or
 * an Activity, with the same options in both methods. Up to count images can be picked, and the
 * camera entry appears only when needCapture is true. Picked images are compressed with a minimum
 * compress size of 100. Both methods use GlideEngine.createGlideEngine() for loading. This is a
 * class, not an object, so callers need an instance.
 */
package com.lorlara.library.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

class SelectImgUtils {

    fun selectPic(fragment: Fragment, requestCode:Int, needCapture: Boolean = true,count:Int=1) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .maxSelectNum(count)
            .isPreviewEggs(true)
            .isZoomAnim(true)
            .isCamera(needCapture)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isOriginalImageControl(true)
            .isMaxSelectEnabledMask(true)
            .isSyncCover(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .setRecyclerAnimationMode(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }


    fun selectPicture(activity: Activity, requestCode:Int, needCapture: Boolean = true,count:Int=1) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .maxSelectNum(count)
            .isPreviewEggs(true)
            .isZoomAnim(true)
            .isCamera(needCapture)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isOriginalImageControl(true)
            .isMaxSelectEnabledMask(true)
            .isSyncCover(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .setRecyclerAnimationMode(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }
}
