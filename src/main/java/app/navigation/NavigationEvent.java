package app.navigation;

/** The navigation moved: the screen now in front, and the transition it came in with. */
public final class NavigationEvent {
    public final Object screen;
    public final TransitionType transition;

    public NavigationEvent(Object screen, TransitionType transition) {
        this.screen = screen;
        this.transition = transition;
    }
}
