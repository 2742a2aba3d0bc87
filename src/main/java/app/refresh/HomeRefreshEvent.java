package app.refresh;

/** Asks the home screen to reload; carries nothing. */
public final class HomeRefreshEvent {
}
