package com.google.android.gms.internal.measurement;

/**
 * App classes merged under one name: a value loaded once from a source (d is the source, c the value,
 * b whether it has been loaded), and the captcha client (b tells whether the last solution was
 * accepted). The constructor takes c and d.
 */
public final class k4_2 {
    public boolean b;
    public Object c;
    public Object d;

    public k4_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }

    /** As the captcha client: sends request with the token issued for action. */
    public reactive.Observable<requests.CaptchaSolution> c(requests.CaptchaRequest request, String token, String action) {
        return request.send(token, action);
    }

    /** As the captcha client: sends request again for action, with no new token (none is issued here). */
    public reactive.Observable<requests.CaptchaSolution> f(requests.CaptchaRequest request, String action) {
        return request.send(null, action);
    }
}
