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
 * is set before a view is bound is applied on bind; valueChanges gives each value the user picks.
 */
public class SwitchBinder extends BaseViewBinder implements DelayedValue {
    public KeyValuePair range;
    public Integer index;
    public final Consumer<Integer> selectedIndex = this::setSelectedIndex;
    public final Consumer<KeyValuePair> bounds = this::setBounds;
    /** Each value the user picks on the bound picker. */
    public final y70.h_2<Object> valueChanges = new y70.h_2<>();

    public SwitchBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    @Override
    protected void onViewAttached(Object view) {
        super.onViewAttached(view);
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setOnValueChangedListener((picker, oldValue, newValue) -> valueChanges.onNext(newValue));
            if (index != null) {
                ((NumberPicker) view).setValue(index);
            }
        }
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
