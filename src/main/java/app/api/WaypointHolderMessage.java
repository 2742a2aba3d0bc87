package app.api;

import proto.Message2;

/** Message id 670; the fields it carries are read past. */
public final class WaypointHolderMessage implements Message2 {
    @Override
    public int getId() {
        return 670;
    }
}
