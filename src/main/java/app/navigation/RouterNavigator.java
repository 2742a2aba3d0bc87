package app.navigation;

/** What a presenter makes to open its screens over the router it was made with. */
public interface RouterNavigator {
}
