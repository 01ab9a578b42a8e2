// Stands in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (XPopup not served): a popup
// laid over the activity's content, its content (getImplLayoutId) right under its atView and a
// shadow below that closes it when tapped. Touches above the atView reach the screen under it
// when clickThrough is set, else they close the popup.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PartShadowPopupView extends FrameLayout {

    public View atView;
    public boolean clickThrough;
    private final FrameLayout shadow;
    private int top;

    public PartShadowPopupView(Context context) {
        super(context);
        shadow = new FrameLayout(context);
        shadow.setBackgroundColor(0x7F000000);
        shadow.setOnClickListener(v -> dismiss());
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated, before the popup is first shown. */
    protected void onCreate() {}

    public boolean isShow() {
        return getParent() != null;
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public void show() {
        if (isShow()) return;
        if (shadow.getParent() == null) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), shadow, false);
            content.setClickable(true);
            shadow.addView(content);
            addView(shadow);
            onCreate();
        }
        ViewGroup root = activity(getContext()).findViewById(android.R.id.content);
        int[] rootAt = new int[2], anchorAt = new int[2];
        root.getLocationInWindow(rootAt);
        top = 0;
        if (atView != null) {
            atView.getLocationInWindow(anchorAt);
            top = anchorAt[1] + atView.getHeight() - rootAt[1];
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = top;
        shadow.setLayoutParams(lp);
        root.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShow()) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getY() >= top) return super.dispatchTouchEvent(ev);
        if (clickThrough) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) dismiss();
        return true;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
