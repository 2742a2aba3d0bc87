/*
 * Bundles several small callbacks in one object. accept logs update-flow analytics events, and the
 * event it logs depends on the kind passed to the constructor; the other methods ignore kind.
 * apply turns an optional value into a delete-confirmation dialog event. bind fills a confirmation
 * row's name and unit views, test unboxes a Boolean, and apply_2 maps a count to whether it is
 * positive.
 */
package app.zones;

import analytics.Analytics;
import app.tracking2.EventParams;

import adapter.ItemRowBinder;
import app.dispatch2.ItemHolder;

import c70.c_2;
import c70.f_2;
import c70.i_2;
import c70.j_2;

import confirmation.ConfirmationHolder;
import confirmation.ConfirmationItem;

import ui.DialogEvent;
import dialogs.DialogType;

import events.UpdateClickEvent;

import app.form.PaymentAccountTitleView;

import java.util.Optional;

import app.rx.OptionalHolder;

import app.api.UpdateState;

import app.view.binding.ConfirmationItemHolder;

/**
 * Callbacks shared by several call sites; {@link #kind} selects what {@link #accept(Object)} does.
 */
public final class CallbackAdapter implements i_2, f_2, c_2, ItemRowBinder, j_2 {

    /**
     * Fixed at construction and read only by accept, where 1 selects the failure event, 2 selects
     * the click event and any other value selects the UpdateState branch.
     */
    public final int kind;

    public CallbackAdapter(int code) {
        this.kind = code;
    }

    @Override
    public void accept(Object value) {

        switch (kind) {
            case 1: {
                Throwable error = (Throwable)value;
                Analytics.logEventWithParams("Update_Fail", new EventParams(0, false));
                return;
            }
            case 2: {
                UpdateClickEvent click = (UpdateClickEvent)value;
                Analytics.logEvent("Update_Click");
                return;
            }
            default: {
                // The branch is chosen by the enum's position, not by the constant itself.
                // Ordinals 0 and 1 log Update_Start with EventParams(1, true), 2 logs
                // Update_Cancel, 3 logs Update_Start with EventParams(1, false), and any higher
                // ordinal logs nothing. Reordering the UpdateState constants changes which event
                // fires.
                int ordinal = ((UpdateState)value).ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Analytics.logEventWithParams("Update_Start", new EventParams(1, false));
                        }
                    } else {
                        Analytics.logEvent("Update_Cancel");
                    }
                } else {
                    Analytics.logEventWithParams("Update_Start", new EventParams(1, true));
                }

                return;
            }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        OptionalHolder holder = (OptionalHolder)first;
        Optional optional = (Optional)second;
        // An empty Optional gives a CONFIRM_DELETE event whose value is null.
        Object value = optional.orElse(null);
        DialogType type = DialogType.CONFIRM_DELETE;
        return new DialogEvent(type, value);
    }

    @Override
    public void bind(Object model, ItemHolder holder) {

        ConfirmationItem value = (ConfirmationItem)model;
        // holder must really be a ConfirmationItemHolder, or the cast throws ClassCastException.
        // Its two views receive the item's name and unit in that order.
        ConfirmationItemHolder itemHolder = (ConfirmationItemHolder)((ConfirmationHolder)(Object)holder);
        PaymentAccountTitleView binding = itemHolder.nameView;
        String name = value.name;
        binding.setText(name);
        binding = itemHolder.valueView;
        String unit = value.unit;
        binding.setText(unit);
    }

    @Override
    public boolean test(Object value) {
        // A null value throws NullPointerException when it is unboxed.
        return ((Boolean)value).booleanValue();
    }

    @Override
    public Object apply_2(Object value) {

        Long count = (Long)value;
        // Null and non-positive counts both map to FALSE, so callers cannot tell 0L from null; 3L
        // gives TRUE.
        if (count != null && count > 0L) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

}
