// Stands in for Matisse's com.zhihu.matisse.internal.entity.Item (Matisse not served): one media
// item of a selection, by its content Uri.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final Uri contentUri;

    public Item(Uri contentUri) {
        this.contentUri = contentUri;
    }
}
