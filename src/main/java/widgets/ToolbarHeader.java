package widgets;

/** The header of a screen: the icon of its button and its title. */
public interface ToolbarHeader {
    void setIcon(Object icon);

    void setTitle(CharSequence title);
}
