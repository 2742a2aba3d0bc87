package app.holder;

import android.widget.ListView;

/**
 * Scrolls a list by itself while the finger rests near its edge: the view that takes the touch
 * events, the list it scrolls and the scroll's state. running is on while it scrolls; needsStart
 * and needsCancel ask the next frame to start the scroll and to cancel the touch gesture first.
 */
public final class ScrollHolder {
    public final q.DropDownListView view;
    public final ListView listView;
    public final AutoScrollState scroll;
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;

    public ScrollHolder(q.DropDownListView view, ListView listView, AutoScrollState scroll) {
        this.view = view;
        this.listView = listView;
        this.scroll = scroll;
    }

    /** Whether the list can still scroll either way. */
    public boolean isActive() {
        return listView.canScrollList(1) || listView.canScrollList(-1);
    }
}
