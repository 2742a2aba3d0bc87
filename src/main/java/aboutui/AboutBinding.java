package aboutui;

import android.app.Activity;

import app.list2.BaseViewBinder;
import app.list2.TextBinder;
import app.list2.ViewBinderBase;
import app.view.binding.ListenerBinding;

import sn.com.senexpat.dakar.passager.R;

/** The about screen's views: its toolbar (icon and title), the description and the list of links. */
public final class AboutBinding {
    public final BaseViewBinder toolbar;
    public final TextBinder descriptionLabel;
    public final ListenerBinding linksList = new ListenerBinding();

    /** The binders of the about screen's views, for the view model that binds them. */
    public AboutBinding(ViewBinderBase owner) {
        toolbar = new BaseViewBinder(owner, target -> ((Activity) target).findViewById(R.id.about_toolbar));
        descriptionLabel = new TextBinder(owner, target -> ((Activity) target).findViewById(R.id.about_description));
    }
}
