// Stand-in for small helpers that the app's build folded into a measurement class (minified as e4_2):
// k finds a view by id among a root's children, as view binding does; u tells whether a list holds
// exactly one item; o gives an order's payment status code.
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;
import java.util.Collection;

public final class e4_2 {
    private e4_2() {
    }

    public static View k(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The colour a vehicle style draws its marker with. */
    public static int l(app.domain.VehicleStyle style) {
        return style.color;
    }

    /** The key value of a vehicle class: its code; 0 for no class. */
    public static int l(app.api.VehicleClass vehicleClass) {
        return vehicleClass == null ? 0 : vehicleClass.code;
    }

    public static boolean u(Collection<?> items) {
        return items.size() == 1;
    }

    /** An order's payment status code: 0 when nothing is left to pay (it is paid), 1 while an amount is still due. */
    public static int o(orders.CardSource order) {
        app.model.Amount due = order.amountDue;
        return order.status != app.api.OrderStatus.FINISHED_PAID && due != null && due.value != null && due.value > 0 ? 1 : 0;
    }
}
