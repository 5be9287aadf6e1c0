package com.dravino.johomeweitao.rx;

/**
 * The server's envelope whose data is a plain text (an id, a URL, a note).
 */
public class RxBaseStringBean {

    private boolean isError;
    private String message;
    private int code;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
