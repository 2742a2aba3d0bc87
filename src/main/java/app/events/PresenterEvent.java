package app.events;

/** An event that a screen sends to its presenter. */
public interface PresenterEvent {
}
