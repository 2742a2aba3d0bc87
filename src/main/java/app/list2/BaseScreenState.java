package app.list2;

/** A screen's view state: the binders that its presenter builds and fills, and the views read. */
public interface BaseScreenState {
}
