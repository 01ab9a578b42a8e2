// Stands in for XPopup's com.lxj.xpopup.XPopup (XPopup not served): its Builder, which hands the
// options to a custom popup view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class XPopup {

    public static class Builder {
        private View atView;
        private boolean clickThrough;

        public Builder(Context context) {}

        /** The view the popup opens under. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Whether touches above the shadow reach the views under it instead of closing the popup. */
        public Builder isClickThrough(boolean clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        /** The popups here hold no input field, so there is no keyboard to open. */
        public Builder autoOpenSoftInput(boolean autoOpen) {
            return this;
        }

        public PartShadowPopupView asCustom(PartShadowPopupView popupView) {
            popupView.atView = atView;
            popupView.clickThrough = clickThrough;
            return popupView;
        }
    }
}
