// Stand-in for com.google.android.material.datepicker.k_2, a small holder that R8 merged here: b is the
// list it keeps the scroll state of, c the saved state (null when none).
package com.google.android.material.datepicker;

public final class k_2 {
    public Object b;
    public Object c;

    public k_2(Object list) {
        this.b = list;
    }
}
