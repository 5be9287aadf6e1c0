/*
 * A plain mutable holder with one getter and setter per field and no checks, so until something is
 * set, data stays null, code 0 and isError false.
 */
package com.dravino.johomeweitao.rx;

/**
 * The server's envelope around one value: isError, message, code and data.
 */
public class RxBaseBean<T> {

    private boolean isError;
    private String message;
    private int code;
    /**
     * Typed by the caller's T; nothing ties its presence to code or isError.
     */
    private T data;

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
