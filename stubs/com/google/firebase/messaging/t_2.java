// Stand-in for the order flow's payment step that R8 merged into Firebase Messaging's package
// (com.google.firebase.messaging.t_2): it maps a created order's payment response data to the
// Completable that settles it. No payment SDK runs here, so nothing is paid: the step fails as unavailable.
package com.google.firebase.messaging;

import io.reactivex.rxjava3.core.Completable;

public final class t_2 implements c70.i_2<Object, Object> {
    public final boolean created;
    public final Object presenter;

    public t_2(boolean created, Object presenter) {
        this.created = created;
        this.presenter = presenter;
    }

    @Override
    public Object apply_2(Object paymentResponseData) {
        return Completable.error(new UnsupportedOperationException("no payment SDK here: nothing is paid"));
    }
}
