package selection;

import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;
import channels.DialogChannel;

/**
 * The selection mode screen: exit, deselect all and done buttons, the list of cards to select and
 * the dialogs it shows (their button results come back on dialogs.results).
 */
public final class SelectionScreenState extends ViewBinderBase {
    public SimpleViewBinder exitButton;
    public SimpleViewBinder deselectButton;
    public SimpleViewBinder doneButton;
    public ListDelegate cardList;
    public final DialogChannel dialogs = new DialogChannel();

    public SelectionScreenState(BinderHost host) {
        super(host);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
