package binding;

/**
 * What a view model is built for: the presenter or screen that creates it and later binds it to
 * its views.
 */
public interface BinderHost {
}
