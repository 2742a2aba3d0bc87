package app.netmap;

import java.util.Collections;
import java.util.List;

/**
 * Turns the server's answer to a directions request into the route's directions (kind 18): a list
 * of the answer as it came (a list answer is kept as it is).
 */
public final class DirectionsMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public DirectionsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        List<?> directions = answer instanceof List ? (List<?>) answer : Collections.singletonList(answer);
        return z60.s_2.f(directions);
    }
}
