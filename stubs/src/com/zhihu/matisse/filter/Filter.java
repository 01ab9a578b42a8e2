// Stands in for Matisse's com.zhihu.matisse.filter.Filter (Matisse not served): a rule applied to
// the items of a selection. Its constraint types narrow the types the picker offers.
package com.zhihu.matisse.filter;

import android.content.Context;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import java.util.Set;

public abstract class Filter {
    /** The types this filter applies to. */
    public abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, else why it may not. */
    public abstract IncapableCause filter(Context context, Item item);
}
