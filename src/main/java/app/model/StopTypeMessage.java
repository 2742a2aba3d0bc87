package app.model;

import proto.Message2;

/** Message id 2606; the fields it carries are read past. */
public final class StopTypeMessage implements Message2 {
    @Override
    public int getId() {
        return 2606;
    }
}
