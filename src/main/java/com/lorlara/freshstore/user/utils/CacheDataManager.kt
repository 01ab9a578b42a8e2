package com.lorlara.freshstore.user.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * The size of the app's cache folders (internal and, when mounted, external) and their clearing.
 */
object CacheDataManager {

    /**
     * e.g. "0K", "12.50KB", "3.20MB".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(dir: File?): Long =
        dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(size: Long): String {
        var value = size / 1024.0
        if (value < 1) return "0K"
        for (unit in arrayOf("KB", "MB", "GB")) {
            if (value < 1024) return String.format(Locale.US, "%.2f%s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.2fTB", value)
    }
}
