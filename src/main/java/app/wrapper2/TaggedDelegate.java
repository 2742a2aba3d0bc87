package app.wrapper2;

/**
 * An object handed around together with the kind of job it serves; the caller that made it casts
 * {@link #delegate} back to the type its kind stands for.
 */
public final class TaggedDelegate {
    public final Object delegate;
    public final int kind;
    /** The same wrapped object, under the name the gateway's callers read. */
    public final Object target;

    public TaggedDelegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
        this.target = delegate;
    }

    /** Adds a parameter to the wrapped parameters (a Bundle or a map). */
    @SuppressWarnings("unchecked")
    public void addParam(String key, String value) {
        if (delegate instanceof android.os.Bundle) {
            ((android.os.Bundle) delegate).putString(key, value);
        } else if (delegate instanceof java.util.Map) {
            ((java.util.Map<String, Object>) delegate).put(key, value);
        }
    }
}
