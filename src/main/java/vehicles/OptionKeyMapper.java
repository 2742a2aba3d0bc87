package vehicles;

import app.api.Tariff;

import java.util.function.Function;

/** Kind 4: the key of a service class option, its tariff's id. */
public final class OptionKeyMapper implements Function {
    public final int kind;

    public OptionKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object option) {
        return ((Tariff) option).id;
    }
}
