package app.list2;

import java.util.function.Function;

public class ButtonBinder extends BaseViewBinder {
    /** What the view shows while it has no value of its own (an avatar's placeholder image). */
    public final Placeholder placeholder = new Placeholder();

    public ButtonBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** With no value, the placeholder is shown in the value's stead where the view shows that kind of value (image data). */
    @Override
    protected void applyValue(Object view, Object value) {
        super.applyValue(view, value != null ? value : !(view instanceof app.form.ImageViewWidget) || placeholder.value instanceof app.image.ImageData ? placeholder.value : null);
    }

    /** Whether the button can be pressed now: true enables it, false disables it. */
    public void setBusy(boolean busy) {
        setEnabled(busy);
    }

    /** The placeholder value, set as a whole. */
    public static final class Placeholder {
        public Object value;

        public void post(Object value) {
            this.value = value;
        }
    }
}
