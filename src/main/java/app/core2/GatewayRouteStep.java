package app.core2;

import app.api.ApiPaymentGateway;

/**
 * A step of turning a currency's payment gateway into a route: a gateway goes on (test) only when
 * it names itself (has an id), and then flows on as it is (apply).
 */
public final class GatewayRouteStep implements c70.j_2<Object>, c70.i_2<Object, Object> {
    public final Object owner;
    public final Object gateway;

    public GatewayRouteStep(Object owner, Object gateway) {
        this.owner = owner;
        this.gateway = gateway;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof ApiPaymentGateway && ((ApiPaymentGateway) value).paymentGatewayId != null;
    }

    @Override
    public Object apply(Object value) {
        return z60.g_2.j(value);
    }
}
