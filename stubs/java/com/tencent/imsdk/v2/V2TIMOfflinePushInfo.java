/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): the push title and text of a message. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
