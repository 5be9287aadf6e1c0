/*
 * Each response class shown extends this one, so every one carries isError, message and code
 * alongside its own data field.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

/**
 * The server's envelope: isError and message (and code); subclasses add their data.
 */
public class BaseBean implements Serializable {

    /**
     * Read through isError() but written through setError(boolean), following the bean naming for
     * booleans.
     */
    private boolean isError;
    private String message;
    private int code;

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
}
