package app.widget;

/** A screen's list as its presenters reach it (the swipe lists are ones). */
public interface ListWidget {
}
