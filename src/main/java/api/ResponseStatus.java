package api;

/**
 * The status a captcha check answers with. The token fetcher reads it by ordinal, in this order:
 * SOLVED passes the solution on, RE_CAPTCHA_REQUIRED is not supported, TOKEN_REFRESH_REQUIRED
 * asks for a new token.
 */
public enum ResponseStatus {
    UNSPECIFIED,
    PENDING,
    IN_PROGRESS,
    FAILED,
    REJECTED,
    SOLVED,
    RE_CAPTCHA_REQUIRED,
    INVALID_TOKEN,
    EXPIRED_TOKEN,
    DUPLICATE_TOKEN,
    INVALID_ACTION,
    INVALID_SITE_KEY,
    BROWSER_ERROR,
    TOKEN_REFRESH_REQUIRED
}
