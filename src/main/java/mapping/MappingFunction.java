package mapping;

import java.util.function.Function;

import payment.route.GatewayRoute;

/** A mapping, by kind. Kind 27 gives a gateway route's gateway id. */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 27:
                return ((GatewayRoute) obj).gateway;
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
