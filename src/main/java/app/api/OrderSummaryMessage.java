package app.api;

import proto.Message2;

/** Message id 533; the fields it carries are read past. */
public final class OrderSummaryMessage implements Message2 {
    @Override
    public int getId() {
        return 533;
    }
}
