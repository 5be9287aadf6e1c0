/* Stand-in for Matisse's IncapableCause (the project's fork of com.zhihu.matisse; not served): why a filter refuses an item. */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
