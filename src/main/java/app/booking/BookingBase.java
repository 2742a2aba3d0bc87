/*
 * Abstract booking view binder that only hands its host to ViewBinderBase.
 */
package app.booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BookingBase extends ViewBinderBase {
    public BookingBase(BinderHost host) {
        super(host);
    }
}
