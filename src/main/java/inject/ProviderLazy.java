package inject;

/** A value its provider makes on the first get() and that is kept after: Dagger's Lazy. */
public interface ProviderLazy extends dagger.Lazy<Object> {
}
