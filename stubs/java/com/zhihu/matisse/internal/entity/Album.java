/* Stand-in for Matisse's Album (the project's fork of com.zhihu.matisse; not served): the album a picked item was shown in. */
package com.zhihu.matisse.internal.entity;

public class Album {
    public final String id;
    public final String displayName;
    public final int count;

    public Album(String id, String displayName, int count) {
        this.id = id;
        this.displayName = displayName;
        this.count = count;
    }
}
