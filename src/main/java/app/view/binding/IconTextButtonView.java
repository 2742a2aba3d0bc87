/*
 * Extends TextViewWidget so that, for kinds 1 and 2, text goes to the view's own
 * IconTextButton.setText instead of the base handling. It also stores a style and can attach a
 * click handler.
 */
package app.view.binding;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.IconTextButton;

import app.form.TextViewWidget;

public final class IconTextButtonView extends TextViewWidget {
    public final int kind;

    /**
     * When built from an activity, kind is 0, so setText and setValue always use TextViewWidget's
     * own behaviour.
     */
    public IconTextButtonView(Activity activity, int i) {
        super(activity, i, 0);
        this.kind = 0;
    }

    @Override
    public void setText(CharSequence str) {
        // Kinds 1 and 2 cast the view to IconTextButton, so for those kinds the bound view must be
        // one.
        switch (this.kind) {
            case 1: {
                ((IconTextButton) this.view).setText(str);
                return;
            }
            case 2: {
                ((IconTextButton) this.view).setText(str);
                return;
            }
        }
        super.setText(str);
    }

    @Override
    public void setValue(Object obj) {
        switch (this.kind) {
            case 1: {
                // For kinds 1 and 2 the value must be a String or null, and it goes through
                // setText rather than the base setValue.
                setText((String) obj);
                return;
            }
            case 2: {
                setText((String) obj);
                return;
            }
        }
        super.setValue(obj);
    }

    public IconTextButtonView(View view, int i, int kind) {
        super(view, i, 0);
        this.kind = kind;
    }

    /** The button's visual role, as its screen last set it. */
    public app.navigation.ButtonStyle style;

    public void setStyle(app.navigation.ButtonStyle style) {
        this.style = style;
    }

    /** A click on the button runs the handler. */
    public void setClickHandler(kotlin.jvm.functions.Function0<?> handler) {
        // Replaces any click listener already on the view; the handler's return value is ignored.
        this.view.setOnClickListener(v -> handler.invoke());
    }
}
