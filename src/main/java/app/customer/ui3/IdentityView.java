package app.customer.ui3;

import app.state.ControllerScreenState;
import app.toolbar.ToolbarModel;

/**
 * The identity screen's view as its controller binds it: the toolbar (icon and title) and the
 * screen's state.
 */
public final class IdentityView {
    public final Toolbar toolbar = new Toolbar();
    public final ControllerScreenState state;

    public IdentityView(ControllerScreenState state) {
        this.state = state;
    }

    /** The toolbar's icon and title, as last set. */
    public static final class Toolbar implements ToolbarModel {
        public Object icon;
        public String title;

        public void setIcon(Object icon) {
            setValue(icon);
        }

        @Override
        public void setValue(Object value) {
            this.icon = value;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
