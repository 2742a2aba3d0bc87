package app.list2;

import binding.ViewBinder;

/**
 * Binds one item of a list to the holder of the view that shows it.
 */
public interface ItemViewBinder {
    void bind(Object item, ViewBinder holder);
}
