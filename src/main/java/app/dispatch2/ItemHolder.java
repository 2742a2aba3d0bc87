package app.dispatch2;

import util.Strings;

import app.list2.LabelBinder;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;

import booking.BookingItemHolder;

/**
 * Six binders are built, each with this holder and a Strings of its own index from 0 to 5.
 */
public final class ItemHolder extends BookingItemHolder {
    public final TextBinder titleAdapter;
    public final TextBinder subtitleAdapter;
    public final ListDelegate iconAdapter;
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
        Strings titleStrings = new Strings(0);
        this.titleAdapter = new TextBinder(this, titleStrings);
        Strings subtitleStrings = new Strings(1);
        this.subtitleAdapter = new TextBinder(this, subtitleStrings);
        Strings iconStrings = new Strings(2);
        this.iconAdapter = new ListDelegate(this, iconStrings);
        Strings startStrings = new Strings(3);
        this.startAdapter = new SimpleViewBinder(this, startStrings);
        Strings endStrings = new Strings(4);
        this.endAdapter = new SimpleViewBinder(this, endStrings);
        Strings receiverStrings = new Strings(5);
        this.receiverAdapter = new LabelBinder(this, receiverStrings);
    }
}
