package com.dravino.johomeweitao.bean;

/**
 * The answer to a like (ShakeHouse/Praise): data 1 = now liked, 2 = like withdrawn; message holds
 * the video's new like count.
 */
public class PraiseBean {
    public boolean isError;
    public int data;
    public String message;
}
