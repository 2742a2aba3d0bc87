package app.wiring;

import app.di.AppComponent;
import app.list2.ViewContext;

/** The views side of AppModule (its views): the view context the screens bind through. */
public final class ModuleViews {
    public final AppComponent component;

    public ModuleViews(AppComponent component) {
        this.component = component;
    }

    public ViewContext viewContext() {
        return component.provideViewContext();
    }
}
