package app.util;

/**
 * A stream's filter step; the kind picks the test. Kind 5 passes the consent states that are
 * there to give (a missing one, null, is left out).
 */
public final class ValueFilter implements c70.j_2<Object> {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 5:
            default:
                return value != null;
        }
    }
}
