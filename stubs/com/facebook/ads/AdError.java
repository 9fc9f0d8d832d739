package com.facebook.ads;

/**
 * Stand-in: why the ad service could not serve an ad.
 */
public class AdError {
    public final int errorCode;
    public final String errorMessage;

    /**
     * Fields are read directly here, where the SDK's AdError gives them through getErrorCode and
     * getErrorMessage.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
