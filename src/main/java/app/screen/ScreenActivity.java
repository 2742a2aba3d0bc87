package app.screen;

/**
 * A screen's activity as its presenters read it: the view model it shows.
 */
public interface ScreenActivity {
    Object screenModel();
}
