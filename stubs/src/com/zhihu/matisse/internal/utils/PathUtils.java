// Stands in for Matisse's com.zhihu.matisse.internal.utils.PathUtils (Matisse not served): the
// file path behind a file or media-store content Uri, or null when there is none.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class PathUtils {
    private PathUtils() {}

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (context == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (RuntimeException e) {
            // a provider without a DATA column has no file path
        }
        return null;
    }
}
