package app.list2;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Function;

public class TextBinder extends BaseViewBinder implements MapService {
    private Integer color;

    public TextBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Tints the bound view: an image's colour filter or a text's colour; kept until a view is bound. */
    @Override
    public void setColor(int color) {
        this.color = color;
        applyColor();
    }

    @Override
    void attach(Object target) {
        super.attach(target);
        applyColor();
    }

    private void applyColor() {
        if (color == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /** Shows the text in the view and makes the view visible. */
    public void show(CharSequence text) {
        setText(text);
        setVisible(true);
    }
}
