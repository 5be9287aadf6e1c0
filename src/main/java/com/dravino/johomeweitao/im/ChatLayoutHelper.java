/*
 * Turns custom IM messages into views. customizeChatLayout() registers a draw listener on the
 * chat's message layout. For each custom message, the listener decodes the payload bytes as JSON
 * into CustomChatMessage and passes the result to CustomChatTIMUIController along with the stored
 * context. Messages that are not valid JSON, or whose version is not 5, are logged and left
 * undrawn; messages that are not custom are skipped.
 */
package com.dravino.johomeweitao.im;

import android.content.Context;

import com.google.gson.Gson;
import com.dravino.johomeweitao.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayoutHelper {

    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    public void customizeChatLayout(ChatLayout chatLayout) {
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

    }


    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            CustomChatMessage data = null;

            // Non-custom elements return here without being drawn by this listener.
            if(messageInfo.getTimMessage().getElemType()!=V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                return;
            }
            V2TIMCustomElem customMsg =  messageInfo.getTimMessage().getCustomElem();

            try {
                Gson gson = new Gson();
                // The bytes are decoded with the platform default charset. A parse error is only
                // logged and leaves data null.
                data = gson.fromJson(new String(customMsg.getData()), CustomChatMessage.class);
            } catch (Exception e) {
                LogUtils.customLog("invalid json: " + new String(customMsg.getData()) + " " + e.getMessage());
            }

            if (data == null) {
                LogUtils.customLog("No Custom Data: " + new String(customMsg.getData()));
                return;
            }

            // Only version 5 payloads are drawn, so ChatDetailActivity's card must carry version 5
            // to appear.
            if (data.version == 5) {
                LogUtils.customLog("自定义消息内容: " + new String(customMsg.getData()));
                CustomChatTIMUIController.onDraw(mContext, parent, data);
            } else {
                LogUtils.customLog("unsupported version: " + data.version);
            }
        }
    }
}
