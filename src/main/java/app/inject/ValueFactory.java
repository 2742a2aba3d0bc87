package app.inject;

/**
 * A binding of the app's component that builds its value on each get.
 */
public interface ValueFactory extends s50.f_2 {
}
