package app.toolbar;

/**
 * A screen's toolbar: the icon it shows (its value) and its title.
 */
public interface ToolbarModel {
    void setValue(Object value);

    void setTitle(String title);
}
