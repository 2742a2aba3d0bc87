package loader;

/** Finds the loader that turns one kind of model into another kind of data. */
public interface LoaderRegistry {
    Loader create(Class<?> modelClass, Class<?> dataClass);
}
