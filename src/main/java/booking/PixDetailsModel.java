package booking;

import app.list2.GridBinder;
import app.selector.ValueSelector;

import binding.BinderHost;

import loaders.SlotLoader;
import loaders.TimeLoader;

/**
 * The Pix details screen's model: its date grid, time and slot loaders, which share the model's
 * state and look up their views in the Pix details activity. (The other screens' models share
 * BookingPresenter as their base but have none of these views.)
 */
public abstract class PixDetailsModel extends BookingPresenter {

    public final GridBinder dateLoader;
    public final TimeLoader timeLoader;
    public final SlotLoader slotLoader;

    public PixDetailsModel(BinderHost host) {
        super(host);
        GridBinder gridBinder = new GridBinder(this, new ValueSelector(5), this.state);
        this.dateLoader = gridBinder;
        TimeLoader timeBinder = new TimeLoader(this, new ValueSelector(6), this.state);
        this.timeLoader = timeBinder;
        SlotLoader slotBinder = new SlotLoader(this, new ValueSelector(7), this.state);
        this.slotLoader = slotBinder;
    }
}
