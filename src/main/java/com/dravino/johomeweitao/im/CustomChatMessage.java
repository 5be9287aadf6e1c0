package com.dravino.johomeweitao.im;

import java.io.Serializable;

/**
 * The house/article card sent in a chat as a custom IM message (JSON). type tells what id opens;
 * only version 5 cards are drawn.
 */
public class CustomChatMessage implements Serializable {
    public int version = 5;
    public String id;
    public int type;
    public String nickname;
    public String text;
    public String des;
    public String cover;
}
