/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): the outcome of adding or deleting one friend (0 = done). */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }
}
