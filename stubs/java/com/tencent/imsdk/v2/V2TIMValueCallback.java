/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): a call's outcome with its value. */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
