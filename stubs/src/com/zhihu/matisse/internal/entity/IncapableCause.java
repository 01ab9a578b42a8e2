// Stands in for Matisse's com.zhihu.matisse.internal.entity.IncapableCause (Matisse not served):
// why an item may not be picked, and how the message is shown (form).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
