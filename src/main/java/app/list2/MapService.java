package app.list2;

/**
 * A toolbar icon binder as a view model's field sees it: the icon to show and its tint.
 */
public interface MapService {
    void setValue(Object value);

    void setColor(int color);
}
