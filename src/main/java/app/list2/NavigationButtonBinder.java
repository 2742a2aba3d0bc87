package app.list2;

import java.util.function.Function;

/** Binds a navigation button: the icon it shows and the description that names what it does. */
public class NavigationButtonBinder extends BaseViewBinder {
    public NavigationButtonBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setIcon(Object icon) {
        setValue(icon);
    }

    public void setIconDescription(CharSequence description) {
        setContentDescription(description);
    }
}
