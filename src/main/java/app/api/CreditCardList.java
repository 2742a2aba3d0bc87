package app.api;

import proto.Message2;

/** Message id 159; the fields it carries are read past. */
public final class CreditCardList implements Message2 {
    @Override
    public int getId() {
        return 159;
    }
}
