/*
 * Opens the Matisse picker for PNG and JPEG images from either an Activity or a Fragment, with the
 * same settings in both overloads. A custom filter rejects any item whose resolved file path does
 * not exist and labels it 图片为空. When count is above one the grid numbers each pick. Camera capture
 * is added only when needCapture is true, using the package's fileprovider authority. Picks come
 * back to the caller's onActivityResult under requestCode.
 */
package com.lorlara.library.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PathUtils
import java.io.File

object MatisseUtils {

    fun selectPicture(activity: Activity, requestCode:Int, needCapture: Boolean = true,count:Int=1) {
        val choose = Matisse.from(activity)
            .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
            .addFilter(object : Filter() {
                // Limits this filter to PNG and JPEG items.
                override fun constraintTypes(): MutableSet<MimeType> {
                    return mutableSetOf(MimeType.PNG, MimeType.JPEG)
                }

                // A null item, or one whose content URI resolves to a missing file, gets an
                // IncapableCause and cannot be selected; returning null allows the item.
                override fun filter(context: Context?, item: Item?): IncapableCause? {
                    return if (item != null) {
                        val file = File(PathUtils.getPath(context, item.contentUri))
                        if (file.exists()) null
                        else IncapableCause(0, "图片为空")
                    } else {
                        IncapableCause(0, "图片为空")
                    }

                }

            })
            .showSingleMediaType(true)
            .showPreview(false)
            .countable(count > 1)
            .spanCount(4)
            .maxSelectable(count)
            .imageEngine(GlideEngine())
        // Builds the authority as the package name plus .fileprovider, for example
        // com.example.app.fileprovider, which has to match a FileProvider declared in the
        // manifest.
        if (needCapture){
            choose.capture(true)
            choose.captureStrategy(CaptureStrategy(true, activity.packageName + ".fileprovider"))
        }
        choose.forResult(requestCode)
    }

    /**
     * Same settings as the Activity overload, but Matisse is started from the fragment, so the
     * fragment receives the result.
     */
    fun selectPicture(fragment: Fragment, requestCode:Int, needCapture: Boolean = true,count:Int=1) {
        val choose = Matisse.from(fragment)
            .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
            .addFilter(object : Filter() {
                override fun constraintTypes(): MutableSet<MimeType> {
                    return mutableSetOf(MimeType.PNG, MimeType.JPEG)
                }

                override fun filter(context: Context?, item: Item?): IncapableCause? {
                    return if (item != null) {
                        val file = File(PathUtils.getPath(context, item.contentUri))
                        if (file.exists()) null
                        else IncapableCause(0, "图片为空")
                    } else {
                        IncapableCause(0, "图片为空")
                    }

                }

            })
            .showSingleMediaType(true)
            .showPreview(false)
            .countable(count > 1)
            .spanCount(4)
            .maxSelectable(count)
            .imageEngine(GlideEngine())
        if (needCapture){
            choose.capture(true)
            // Takes the package name from the hosting activity; when the fragment has no activity,
            // the template inserts the text null.
            choose.captureStrategy(CaptureStrategy(true, "${fragment.activity?.packageName}.fileprovider"))
        }
        choose.forResult(requestCode)
    }
}
