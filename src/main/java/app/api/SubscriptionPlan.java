package app.api;

import proto.Message2;

/** Message id 411; the fields it carries are read past. */
public final class SubscriptionPlan implements Message2 {
    @Override
    public int getId() {
        return 411;
    }
}
