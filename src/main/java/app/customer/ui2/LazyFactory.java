package app.customer.ui2;

import android.os.Handler;
import android.os.Looper;

import com.lanviren.taxi.customer.view.CustomerSelectSavedPlaceOnMapActivity;

import app.dispatch.Defaults;
import kotlin.jvm.functions.Function0;
import app.settings4.AnalyticsToggleListener;
import app.settings4.AutoInitToggleListener;
import app.settings4.RemoteToggleListener;
import shared.SharedValue;
import app.view.ValueItem;

/**
 * Supplies lazily created objects by kind. Kind 2 always returns null.
 */
public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    /** A value made by initializer on first use, with the given thread-safety mode. */
    public static kotlin.Lazy create(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = CustomerSelectSavedPlaceOnMapActivity.defaultFlag;
                return new ValueItem();
            case 1:
                // Bound to the main looper, so posted work runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 2:
                // Reading this static field forces Defaults to initialize before null is returned.
                SharedValue sharedValue = Defaults.sharedValue;
                return null;
            case 3:
                return new AnalyticsToggleListener();
            case 4:
                return new AutoInitToggleListener();
            case 26:
                // The order summary's action holder: it keeps the action its presenter hands it.
                return new app.view.RunnableHolder();
            case 28:
                // The saved-place screen's toolbar group and primary item.
                return new app.view.ItemGroup();
            case 29:
                return new ValueItem();
            // Kinds 5 and above all give a RemoteToggleListener.
            default:
                return new RemoteToggleListener();
        }
    }
}
