/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): CustomFaceConfig (the defaults; the app sets nothing in it). */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
