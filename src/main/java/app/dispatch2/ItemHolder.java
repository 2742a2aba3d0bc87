package app.dispatch2;

import app.list2.LabelBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;

import booking.BookingItemHolder;

/**
 * Six binders are built, each with this holder and a RowViews of its own index from 0 to 5.
 */
public final class ItemHolder extends BookingItemHolder {
    public final TextBinder titleAdapter;
    public final TextBinder subtitleAdapter;
    public final SimpleViewBinder iconAdapter;
    public final SimpleViewBinder startAdapter;
    public final SimpleViewBinder endAdapter;
    public final LabelBinder receiverAdapter;
    /** The item this holder shows. */
    public Object item;
    /** Set once the row is marked (picked out by its list). */
    public boolean marked;

    public ItemHolder(ItemPresenter listAdapter) {
        // The binders receive this holder, so they are created only after the base holder is set
        // up.
        super(listAdapter);
        RowViews titleStrings = new RowViews(0);
        this.titleAdapter = new TextBinder(this, titleStrings);
        RowViews subtitleStrings = new RowViews(1);
        this.subtitleAdapter = new TextBinder(this, subtitleStrings);
        RowViews iconStrings = new RowViews(2);
        this.iconAdapter = new SimpleViewBinder(this, iconStrings);
        RowViews startStrings = new RowViews(3);
        this.startAdapter = new SimpleViewBinder(this, startStrings);
        RowViews endStrings = new RowViews(4);
        this.endAdapter = new SimpleViewBinder(this, endStrings);
        RowViews receiverStrings = new RowViews(5);
        this.receiverAdapter = new LabelBinder(this, receiverStrings);
    }
}
