// Stand-in for com.google.android.material.datepicker.i_2: a list decoration that adds no offsets and
// draws nothing.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public final class i_2 extends RecyclerView.ItemDecoration {
}
