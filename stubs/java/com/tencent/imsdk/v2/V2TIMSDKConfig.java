/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): the SDK's settings (none are needed in-process). */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
