// Stands in for BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (BannerViewPager not
// served): says which layout a banner page is built from and binds one item of data to a page.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** The layout a page is inflated from. */
    public abstract int getLayoutId(int viewType);

    /** Binds data, the item at position of pageSize items, to the page the holder holds. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
