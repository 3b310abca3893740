package com.allevo.appframework.http_image.result;

import java.io.Serializable;

/**
 * The backend's answer envelope: {"code": 200, "message": "...", "data": ...}. Code 200 is
 * success; other codes (401 signed out, 2103 not enough coins, ...) come with a message.
 */
public class ServiceResultOrange<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;
    /** The server's time of the answer, in milliseconds. */
    private long ts;

    public ServiceResultOrange() {
    }

    public ServiceResultOrange(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public boolean isSuccessOrange() {
        return code == SUCCESS_CODE;
    }

    /**
     * The server's message, or the code when it sent none.
     */
    public String getResolvedErrorMessageOrange() {
        return message != null && !message.isEmpty() ? message : "error " + code;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getResolvedErrorOrange() {
        return getResolvedErrorMessageOrange();
    }

    @Override
    public String toString() {
        return "ServiceResultOrange{code=" + code + ", message='" + message + "', data=" + data + '}';
    }

    /** The server's settings version, sent with every answer (ConfigDispatcher compares it). */
    private int setting_version;

    public int getSetting_version() {
        return setting_version;
    }
}
