package app.list2;

/** A screen's view model, as the presenters that build one hand it out. */
public interface Model {
}
