package app.model;

import proto.Message2;

/** Message id 1496; the fields it carries are read past. */
public final class OperationsMessage implements Message2 {
    @Override
    public int getId() {
        return 1496;
    }
}
