package app.orders;

import app.list2.BaseViewBinder;
import app.rule.Converter;
import binding.BinderHost;
import booking.ScreenModel;

/**
 * The picked point's screen as the module sets it up (the view model of the screen that picks a
 * point on the map, PointSelectionState, under the name the module reads it by): the toolbar (the
 * back button, with its icon and title), the headline (the title), the description, the action
 * button (confirm), the progress and the retry button, which the screen has no view for.
 */
public abstract class OrderBinding extends ScreenModel {
    public final BaseViewBinder toolbar;
    public final BaseViewBinder headline;
    public final BaseViewBinder description;
    public final BaseViewBinder actionButton;
    public final BaseViewBinder progress;
    public final BaseViewBinder retryButton;

    protected OrderBinding(BinderHost host) {
        super(host);
        toolbar = new BaseViewBinder(this, new Converter(8));
        headline = new BaseViewBinder(this, new Converter(10));
        description = new BaseViewBinder(this, new Converter(11));
        actionButton = new BaseViewBinder(this, new Converter(16));
        progress = new BaseViewBinder(this, target -> null);
        retryButton = new BaseViewBinder(this, target -> null);
    }
}
