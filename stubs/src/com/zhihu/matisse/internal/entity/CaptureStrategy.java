// Stands in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse not served):
// where a captured photo goes, through the FileProvider of this authority.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
