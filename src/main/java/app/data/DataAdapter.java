package app.data;

/**
 * Adapts a data source to the streams that screens read, by kind: kind 9 hands the zipped
 * sources' values, as one array, to the wrapped two-value function; every kind publishes the
 * changes of the data it wraps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataAdapter implements c70.i_2<Object, Object> {
    public final Object target;
    public final int kind;
    public final y70.h_2 changes = new y70.h_2();

    public DataAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The wrapped data's changes, as they happen: over a session provider, its session's order cards as they change. */
    public y70.h_2 changes() {
        return target instanceof app.session.SessionProvider ? ((app.session.SessionProvider) target).session.changes.driverChanges : changes;
    }

    @Override
    public Object apply_2(Object values) throws Throwable {
        // kind 9
        Object[] array = (Object[]) values;
        return ((c70.c_2) target).apply(array[0], array[1]);
    }
}
