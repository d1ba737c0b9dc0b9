package com.tencent.tauth;

/** Stand-in for the QQ SDK's error: a code and a message. */
public class UiError {

    /**
     * Private here; the QQ SDK's UiError exposes these as public fields, along with a detail
     * field.
     */
    private final int errorCode;
    private final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "UiError " + errorCode + ": " + errorMessage;
    }
}
