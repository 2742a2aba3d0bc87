package binders;

import android.widget.NumberPicker;
import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.util4.KeyValuePair;
import channels.DelayedValue;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A picker of the screen: its value (set as any binder's value), the bounds it picks between and the selected position. What
 * is set before a view is bound is applied on bind.
 */
public class SwitchBinder extends BaseViewBinder implements DelayedValue {
    public KeyValuePair range;
    public Integer index;
    public final Consumer<Integer> selectedIndex = this::setSelectedIndex;
    public final Consumer<KeyValuePair> bounds = this::setBounds;

    public SwitchBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setBounds(KeyValuePair range) {
        this.range = range;
    }

    public void setSelectedIndex(Integer index) {
        this.index = index;
        if (view instanceof NumberPicker && index != null) {
            ((NumberPicker) view).setValue(index);
        }
    }
}
