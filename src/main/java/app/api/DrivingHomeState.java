package app.api;

import proto.Message2;

/** Message id 3107; the fields it carries are read past. */
public final class DrivingHomeState implements Message2 {
    @Override
    public int getId() {
        return 3107;
    }
}
