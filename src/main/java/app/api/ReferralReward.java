package app.api;

import proto.Message2;

/** Message id 3031; the fields it carries are read past. */
public final class ReferralReward implements Message2 {
    @Override
    public int getId() {
        return 3031;
    }
}
