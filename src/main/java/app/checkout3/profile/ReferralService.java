package app.checkout3.profile;

/** Turns the payload of a joined referral into the value the profile screen shows, as a single. */
public final class ReferralService {
    public z60.s_2 process(Object payload) {
        return z60.s_2.f(payload);
    }
}
