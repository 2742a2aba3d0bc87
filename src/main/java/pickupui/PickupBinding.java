package pickupui;

import android.widget.EditText;

import app.core.AppContext;
import app.customer.ui3.IdentityView;
import app.fields.InputField;

/**
 * The pickup screen's views: its header, the address input, and the map button with its label and
 * icon.
 */
public final class PickupBinding {
    /** The screen's header: its button's icon and its title. */
    public static final class Header implements widgets.ToolbarHeader {
        public Object icon;
        public CharSequence title;

        @Override
        public void setIcon(Object icon) {
            this.icon = icon;
        }

        @Override
        public void setTitle(CharSequence title) {
            this.title = title;
        }
    }

    /** The map button: its icon, its label and what its click runs. */
    public static final class MapButton {
        public Object icon;
        public String text;
        public Runnable onClick;

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setOnClick(Runnable onClick) {
            this.onClick = onClick;
        }
    }

    public final Header toolbar = new Header();
    public final InputField addressInput = new InputField(new EditText(AppContext.application()));
    public final MapButton mapLabel = new MapButton();
    public final MapButton mapIcon = mapLabel;
    public final MapButton mapButton = mapLabel;
}
