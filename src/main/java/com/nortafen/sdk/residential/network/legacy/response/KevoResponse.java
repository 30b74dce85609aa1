/*
 * A mutable result holder whose setters each return this, so one chain such as new
 * KevoResponse<>().setSuccess(true).setPayload(p).setResponseCode(200) fills it in.
 */
package com.nortafen.sdk.residential.network.legacy.response;

/**
 * The outcome of one legacy request: whether it succeeded, the body it returned, and the HTTP
 * status with the server's sub-status.
 */
public class KevoResponse<T> {
    private boolean success;
    private T payload;
    private int statusCode;
    private int subStatusCode;

    /**
     * Until a setter runs, the fields hold Java's defaults: false, null, 0 and 0.
     */
    public KevoResponse<T> setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public KevoResponse<T> setPayload(T payload) {
        this.payload = payload;
        return this;
    }

    public KevoResponse<T> setResponseCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public KevoResponse<T> setResponseSubCode(int subStatusCode) {
        this.subStatusCode = subStatusCode;
        return this;
    }

    /**
     * A success flag of false with a status code of 0 can also mean the holder was never filled.
     */
    public boolean getSuccess() {
        return success;
    }

    public T getPayload() {
        return payload;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getSubStatusCode() {
        return subStatusCode;
    }
}
