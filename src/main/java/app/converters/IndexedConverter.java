package app.converters;

/** Converts a stored text value; kind 26 reads a stored flag ("true" or "false") as a Boolean. */
public final class IndexedConverter implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public IndexedConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                return Boolean.valueOf((String) value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
