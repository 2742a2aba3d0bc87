package app.serviceclass;

import app.util4.KeyValuePair;

import java.util.function.Function;

/**
 * Maps a service class's option to what identifies it (kind 4: for comparing two option lists as
 * sets): the key of a keyed option, else the option itself.
 */
public final class ServiceClassMapper implements Function {
    public final int kind;

    public ServiceClassMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object option) {
        return option instanceof KeyValuePair ? ((KeyValuePair) option).key : option;
    }
}
