package app.api;

import proto.Message2;

/** Message id 2027; the fields it carries are read past. */
public final class ApiGoPayRefund implements Message2 {
    @Override
    public int getId() {
        return 2027;
    }
}
