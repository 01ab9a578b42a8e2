// Stands in for AMap search's com.amap.api.services.core.AMapException (AMap search SDK not
// served): a failed search with its AMap error code. CODE_AMAP_SUCCESS is the code of a search
// that worked.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    /** Privacy display and consent were not both given through ServiceSettings. */
    public static final int CODE_AMAP_NOT_AGREE_PRIVACY = 555570;
    /** The route's points are too far apart. */
    public static final int CODE_AMAP_ROUTE_TOO_LONG = 3003;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
