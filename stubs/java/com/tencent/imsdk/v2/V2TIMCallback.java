/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): a call's outcome. */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
