// Stand-in for a screen's event mapper (minified as ab.b_2): each value, keyed by eventId, becomes
// the handler's event for the flow; kind is the variant the app built it with.
package ab;

import app.media.MultiTaskHandler;
import java.util.function.Function;

public final class b_2 implements c70.i_2<Object, Object> {
    public final MultiTaskHandler a;
    public final Enum<?> b;
    public final Function<Object, Object> c;
    public final int d;

    @SuppressWarnings("unchecked")
    public b_2(MultiTaskHandler handler, Enum<?> flowIdentifier, Function<?, ?> eventId, int kind) {
        this.a = handler;
        this.b = flowIdentifier;
        this.c = (Function<Object, Object>) eventId;
        this.d = kind;
    }

    @Override
    public Object apply_2(Object value) {
        return a.createEvent(b, c.apply(value));
    }
}
