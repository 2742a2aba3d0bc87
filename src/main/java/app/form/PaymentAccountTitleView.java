package app.form;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.widgets.LabelWidget;

/**
 * Holds a TextView and shows String values in it.
 */
public class PaymentAccountTitleView extends TextViewWidget implements LabelWidget {

    public PaymentAccountTitleView(View view) {
        super(view);
    }

    public PaymentAccountTitleView(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public PaymentAccountTitleView(View parent, int viewId) {
        super(parent, viewId);
    }

    public PaymentAccountTitleView(Activity activity, int viewId, int flags) {
        super(activity, viewId);
    }

    public PaymentAccountTitleView(View parent, int viewId, int flags) {
        super(parent, viewId);
    }

    /** Shows the text: the same as setText. */
    public void bindText(String text) {
        setText(text);
    }

    @Override
    public void setText(String text) {
        ((TextView) this.view).setText(text);
    }

    /** Shows the text as the view's title line; null clears it. */
    public void setTitle(String title) {
        setText(title);
    }

    /**
     * Renders html as formatted text; null clears the text.
     */
    public void setHtml(String html) {
        ((TextView) this.view).setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * A String (or null) is the title's text; any other value is a toolbar's navigation icon, which
     * the title view does not draw.
     */
    @Override
    public void setValue(Object value) {
        if (value == null || value instanceof String) {
            setText((String) value);
        }
    }
}
