// Stand-in for com.google.android.material.datepicker.o_2, the text editing buffer that R8 merged here
// and that edit commands apply to: the text and the cursor.
package com.google.android.material.datepicker;

public final class o_2 {
    public final StringBuilder text = new StringBuilder();
    public int cursor;
}
