/*
 * Serves two lookups for a PaymentController, chosen by actionClass. Mode 0 wraps the formatted
 * notification of a GetNotificationResponse with z60.g_2.j, or returns u9.i_2.u of k70.o_2.a when
 * the response carries none. Any other mode wraps a new AccountLoader for the given position.
 */
package app.dispatch10;

import app.api.ClientNotification;
import app.api.GetNotificationResponse;

import format.ItemFormatter;

public final class AccountLookup implements c70.i_2 {
    public AccountLookup(PaymentController controller, int actionClass) {
        this.actionClass = actionClass;
        this.controller = controller;
    }
    public final int actionClass;
    public final PaymentController controller;

    @Override
    public final Object apply_2(Object object) {
        switch (actionClass) {
            case 0: {
                GetNotificationResponse value = (GetNotificationResponse) object;
                ClientNotification notification = value.notification;
                z60.g_2 result;
                if (notification != null) {
                    result = z60.g_2.j(ItemFormatter.format(notification));
                } else {
                    result = u9.i_2.u(k70.o_2.a);
                }
                return result;
            }
            default: {
                // The Integer is unboxed, so a null input throws NullPointerException here.
                int position = (Integer) object;
                AccountLoader loader = new AccountLoader(controller, position);
                return u9.i_2.t(new i70.h_2(loader, 0));
            }
        }
    }
}
