/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): the outcome of adding or deleting one friend. */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
}
