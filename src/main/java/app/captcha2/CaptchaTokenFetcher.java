/*
 * Mapper steps for a captcha token flow on a k4_2 client; the kind picks the step. Kind 0 takes a
 * token string and returns the client's c call with the stored request and action. Any other kind
 * reads a CaptchaSolution's status and sets the client's b flag. It then returns the solution as a
 * one-item Observable, throws, or returns the client's f call with the same request and action.
 */
package app.captcha2;

import api.ResponseStatus;

import com.google.android.gms.internal.measurement.k4_2;

import functions.Mapper;

import reactive.Observable;

import requests.CaptchaRequest;
import requests.CaptchaSolution;

public final class CaptchaTokenFetcher implements Mapper {

    public final int kind;
    public final k4_2 client;
    public final CaptchaRequest request;
    public final String action;

    public CaptchaTokenFetcher(k4_2 captchaClient, CaptchaRequest captchaRequest, String str, int kind) {
        this.kind = kind;
        this.client = captchaClient;
        this.request = captchaRequest;
        this.action = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String action = this.action;
                String token = (String) obj;
                return this.client.c(this.request, token, action);
            default:
                CaptchaSolution solution = (CaptchaSolution) obj;
                k4_2 captchaClient = this.client;
                captchaClient.getClass();
                ResponseStatus status = solution.status;
                // b is reset first, so only status ordinals 5 and 13 leave it true.
                captchaClient.b = false;
                // Branches on the enum's declaration position, so reordering ResponseStatus
                // constants changes which case runs.
                switch (status.ordinal()) {
                    case 5:
                        captchaClient.b = true;
                        return Observable.just(solution);
                    case 6:
                        throw new RuntimeException("RE_CAPTCHA_REQUIRED is not supported");
                    case 13:
                        captchaClient.b = true;
                        return captchaClient.f(this.request, this.action);
                    default:
                        return Observable.just(solution);
                }
        }
    }
}
