// Stand-in for Play services' Status (e: success, i: internal error).
package com.google.android.gms.common.api;

public final class Status {
    public static final Status e = new Status(CommonStatusCodes.SUCCESS, null);
    public static final Status i = new Status(CommonStatusCodes.INTERNAL_ERROR, null);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
