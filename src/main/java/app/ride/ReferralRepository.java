package app.ride;

import app.services.ServiceProvider;

/**
 * Where the referral screens reach the pending referral code: it lives on the app's services, which
 * the join and coupon screens clear once the code is used.
 */
public final class ReferralRepository {
    public final ServiceProvider serviceProvider;

    public ReferralRepository(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /** Sends the referral code to the server through the session's API; emits the server's reply (a JoinReferralResponse) on the main thread (the code screen shows it). */
    public z60.s_2 joinReferral(app.api.JoinReferralRequest request) {
        return serviceProvider.injector.component.provideContext().client.execute(request).h(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }
}
