// Stand-in for com.google.android.material.datepicker.o_2, the text editing buffer that R8 merged here
// and that edit commands apply to; callers only pass it on.
package com.google.android.material.datepicker;

public final class o_2 {
}
