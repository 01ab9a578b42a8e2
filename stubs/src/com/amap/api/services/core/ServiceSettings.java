// Stands in for AMap search's com.amap.api.services.core.ServiceSettings (AMap search SDK not
// served): the privacy display and consent the search classes require before they can be built.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean shown, agreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        shown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    /** Throws unless privacy was shown and agreed to; the search classes call it when built. */
    public static void checkPrivacy() throws AMapException {
        if (!shown || !agreed) {
            throw new AMapException("privacy not shown or not agreed", AMapException.CODE_AMAP_NOT_AGREE_PRIVACY);
        }
    }
}
