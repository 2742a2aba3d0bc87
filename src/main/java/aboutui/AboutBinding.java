package aboutui;

import app.customer.ui3.IdentityView;
import app.view.binding.ListenerBinding;

/** The about screen's views: its toolbar, the description and the list of links. */
public final class AboutBinding {
    /** A label's text. */
    public static final class Label {
        public String text;

        public void setText(String text) {
            this.text = text;
        }
    }

    public final IdentityView.Toolbar toolbar = new IdentityView.Toolbar();
    public final Label descriptionLabel = new Label();
    public final ListenerBinding linksList = new ListenerBinding();
}
