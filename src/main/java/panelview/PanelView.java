package panelview;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a sliding panel shows; it is active while the panel has a location to show. */
public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }

    public void setActive(boolean active) {
        setActivated(active);
    }
}
