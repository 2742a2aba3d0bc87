package views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.icons.IconSet;
import app.list2.ViewContext;
import app.services.ServiceProvider;

import controls.ClickableControl;

import resources.StringsProvider;

import util.Strings;

/**
 * A screen's view of one kind, as its presenter builds it from the screen's view context: the
 * binding of that kind (none is left: each screen's view model is its own), the icons it
 * shows and its texts. A view context that is a presenter gives the services of its provider.
 */
public final class KindScreenView {
    /** The screen's texts in the current language. */
    public static final class Resources {
        private final StringsProvider strings;

        public Resources(StringsProvider strings) {
            this.strings = strings;
        }

        public Strings localized() {
            return strings.current();
        }

        /** The same texts, under the name the pickup time screen reads them by. */
        public Strings get() {
            return localized();
        }
    }

    /** A button as a control: clicks run the given action, a value sets its text. */
    public static final class ButtonControl implements ClickableControl {
        public final Button button;

        public ButtonControl(Button button) {
            this.button = button;
        }

        @Override
        public void setOnClick(Runnable onClick) {
            button.setOnClickListener(onClick != null ? v -> onClick.run() : null);
        }

        @Override
        public void setValue(Object value) {
            button.setText(value != null ? value.toString() : null);
        }

        @Override
        public void setVisible(boolean visible) {
            button.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setEnabled(boolean enabled) {
            button.setEnabled(enabled);
        }
    }

    public final ViewContext context;
    public final int kind;
    public final Object binding;
    public final IconSet icons;
    public final Resources resources;

    public KindScreenView(ViewContext context, int kind) {
        this.context = context;
        this.kind = kind;
        ServiceProvider services = context instanceof app.controllers.ChildController
                && ((app.controllers.ChildController) context).serviceProvider instanceof ServiceProvider
                ? (ServiceProvider) ((app.controllers.ChildController) context).serviceProvider : null;
        this.icons = services != null ? (IconSet) services.services.get(app.icons.IconProvider.class) : null;
        this.resources = new Resources(services != null ? (StringsProvider) services.services.get(StringsProvider.class) : null);
        this.binding = createBinding(kind, services != null ? services.context : null);
    }

    private static Object createBinding(int kind, Context context) {
        switch (kind) {
            default:
                throw new IllegalArgumentException("No screen view of kind " + kind);
        }
    }

    /** The screen's texts in the current language. */
    public Strings strings() {
        return resources.localized();
    }
}
