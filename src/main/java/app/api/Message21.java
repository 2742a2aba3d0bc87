package app.api;

import proto.Message2;

/** Message id 316; the fields it carries are read past. */
public final class Message21 implements Message2 {
    @Override
    public int getId() {
        return 316;
    }
}
