package app.controls;

import android.widget.ImageView;

/** An icon control of a screen: sets its icon and tint. */
public final class ControlHandle {
    public final ImageView view;

    public ControlHandle(ImageView view) {
        this.view = view;
    }

    public void setIcon(int icon) {
        view.setImageResource(icon);
    }

    public void setClickListener(android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void setTint(int color) {
        view.setColorFilter(color);
    }
}
