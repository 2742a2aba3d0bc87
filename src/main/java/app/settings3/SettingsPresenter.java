package app.settings3;

import booking.BookingPresenter;

import app.list2.BaseViewBinder;
import app.list2.BinderProvider;
import app.list2.ImageBinder;
import app.list2.ImageViewBinder;
import app.list2.ChildViewBinder;
import app.list2.LabelBinder;
import app.list2.ListBinder;
import app.list2.SimpleViewBinder;

/**
 * The constructor only passes the provider on to BookingPresenter, so every binder field starts as
 * null.
 */
public final class SettingsPresenter extends BookingPresenter {
    public BaseViewBinder primaryToggle;
    public ChildViewBinder secondaryToggle;
    public SimpleViewBinder tertiaryOption;
    public ImageBinder primaryChooser;
    public ChildViewBinder secondaryChooser;
    public ChildViewBinder tertiaryChooser;
    public LabelBinder primaryList;
    public ChildViewBinder secondaryList;
    public ChildViewBinder tertiaryList;
    public ImageViewBinder listener;
    public SimpleViewBinder filterOption;
    public BaseViewBinder displayOption;
    public ListBinder sortChooser;
    public ChildViewBinder themeChooser;

    public SettingsPresenter(BinderProvider provider) {
        super(provider);
    }
}
