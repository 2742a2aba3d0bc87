package app.auth;

import app.api.VerificationStatus;

/**
 * The answer to a verification code request: the code (0 for none), its status and when to retry
 * (null for never).
 */
public final class CodeResponse {
    public final int code;
    public final VerificationStatus status;
    public final Object retryInfo;

    public CodeResponse(int code, VerificationStatus status, Object retryInfo) {
        this.code = code;
        this.status = status;
        this.retryInfo = retryInfo;
    }

    @Override
    public String toString() {
        return "CodeResponse{code=" + code + ", status=" + status + ", retryInfo=" + retryInfo + "}";
    }
}
