/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): a one-to-one message: text or custom (JSON bytes). */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private static long lastId;

    private final String msgID;
    private String userID;
    private String nickName;
    private String friendRemark;
    private int elemType;
    private String text;
    private V2TIMCustomElem customElem;
    private V2TIMOfflinePushInfo offlinePushInfo;
    private String localCustomData = "";
    private boolean self;
    private final long timestamp = System.currentTimeMillis() / 1000;

    private V2TIMMessage() {
        synchronized (V2TIMMessage.class) {
            // IDs count up from 1 in each process run, unlike the real SDK's own unique IDs.
            msgID = String.valueOf(++lastId);
        }
    }

    /**
     * A static factory here; the real SDK builds messages through
     * V2TIMManager.getMessageManager().
     */
    public static V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIM_ELEM_TYPE_TEXT;
        m.text = text;
        return m;
    }

    public static V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    /** the sender, as the IM stand-in stamps it */
    void from(String userID, String nickName, String friendRemark, boolean self) {
        this.userID = userID;
        this.nickName = nickName;
        this.friendRemark = friendRemark;
        this.self = self;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public int getElemType() {
        return elemType;
    }

    public String getText() {
        return text;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public boolean isSelf() {
        return self;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
