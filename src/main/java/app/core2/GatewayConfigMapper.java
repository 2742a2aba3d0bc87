package app.core2;

import java.util.Optional;

import payment.route.GatewayConfig;

/**
 * Maps a stream's values, by kind: 17 a change of the notification source to the gateway config
 * it holds (empty when it holds none).
 */
public final class GatewayConfigMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public GatewayConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Optional) {
            value = ((Optional<?>) value).orElse(null);
        }
        return Optional.ofNullable(value instanceof GatewayConfig ? (GatewayConfig) value : null);
    }
}
