package loader;

/** Finds the loader that turns one kind of model into another kind of data. */
public interface LoaderRegistry {
    Loader create(Class<?> modelClass, Class<?> dataClass);

    /** The same as create, under the name Glide's factories call it. */
    default Loader build(Class<?> modelClass, Class<?> dataClass) {
        return create(modelClass, dataClass);
    }
}
