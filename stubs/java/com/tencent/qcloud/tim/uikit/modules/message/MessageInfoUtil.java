/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): makes MessageInfos. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public final class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    /** a custom message whose payload is the given data (JSON) */
    public static MessageInfo buildCustomMessage(String data) {
        return createMessageInfo(V2TIMMessage.createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static MessageInfo buildTextMessage(String text) {
        return createMessageInfo(V2TIMMessage.createTextMessage(text));
    }

    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        return new MessageInfo(msg, msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? msg.getText() : "[custom message]");
    }
}
