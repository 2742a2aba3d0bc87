package inject;

/** A source of one binding of the app's object graph. */
public interface InstanceProvider extends s50.f_2 {
    /** The binding's instance; the same as {@link #get()}. */
    default Object provide() {
        return get();
    }
}
