package app.form;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * A tappable icon of a screen (back, message, rating stars), found by id in an activity or a parent
 * view. The optional icon and description resources are applied when they are not 0.
 */
public class MessageButton extends BaseViewHolder {

    public MessageButton(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public MessageButton(View parent, int viewId) {
        super(parent, viewId);
    }

    public MessageButton(Activity activity, int viewId, int iconRes, int descriptionRes) {
        super(activity, viewId);
        if (iconRes != 0 && this.view instanceof ImageView) {
            ((ImageView) this.view).setImageResource(iconRes);
        }
        if (descriptionRes != 0) {
            this.view.setContentDescription(activity.getString(descriptionRes));
        }
    }

    /** An icon of the app's set shows as the button's image (the drawable of its name); a label is its description. */
    @Override
    public void setValue(Object value) {
        if (value instanceof app.graphics.Icon && this.view instanceof ImageView) {
            ((ImageView) this.view).setImageResource(new app.resources.ResourceLookup(this.view.getContext()).get(((app.graphics.Icon) value).name));
        } else if (value instanceof CharSequence && this.view instanceof ImageView) {
            this.view.setContentDescription((CharSequence) value);
        } else {
            super.setValue(value);
        }
    }
}
