package mvi;

/**
 * Where the screens' view states are kept, as the app's graph provides it: the view context the
 * screens' view models are made over, with the app's theme colours and icons that they are drawn in.
 */
public interface ViewStateStore extends app.list2.ViewContext {
    app.theme.ThemeColors colors();

    app.icons.IconProvider icons();
}
