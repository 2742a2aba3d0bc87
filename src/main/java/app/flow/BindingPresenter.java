package app.flow;

import android.content.res.Resources;
import android.view.View;

import java.util.function.Supplier;

import app.controllers.ChildController;
import app.list2.HeaderBinding;
import app.list2.SimpleViewBinder;
import app.list2.ViewContext;
import screens.ScreenContext;
import util.Strings;
import yy.PreorderTimeBinding;

/**
 * The view model of a simple screen over its view context: kind 6 is the pickup time screen
 * (PreorderTimeBinding). Its texts are the app's, read from the
 * resources of the services the host screen was made with.
 */
public final class BindingPresenter {
    public final ViewContext host;
    public final int kind;
    /** The screen's binding, as kind builds it. */
    public final Object binding;
    public final resources.StringsProvider stringsProvider = new resources.StringsProvider(this::getStrings);
    public final Supplier<Strings> resources = this::getStrings;

    public BindingPresenter(ViewContext host, int kind) {
        this.host = host;
        this.kind = kind;
        this.binding = new TimeBinding(host);
    }

    public Strings getStrings() {
        Object services = host instanceof ChildController ? ((ChildController) host).serviceProvider : null;
        android.content.Context context = services instanceof ScreenContext ? ((ScreenContext) services).appContext() : null;
        return new Strings(context != null ? context.getResources() : Resources.getSystem());
    }

    /** The pickup time screen's views, each found in the bound screen by its tag. */
    static final class TimeBinding extends PreorderTimeBinding {
        TimeBinding(ViewContext host) {
            super(host);
            title = new SimpleViewBinder(this, target -> find(target, "title"));
            subtitle = new SimpleViewBinder(this, target -> find(target, "subtitle"));
            header = new HeaderBinding(this, target -> find(target, "header"));
            hint = new SimpleViewBinder(this, target -> find(target, "hint"));
            bookButton = new SimpleViewBinder(this, target -> find(target, "bookButton"));
        }
    }

    static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
