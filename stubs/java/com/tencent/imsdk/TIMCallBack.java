/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): v1 call outcome. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
