// Stand-in for the library's list smooth scroller (minified be.ListScroller): kind 2 brings the
// target row to the start of the list.
package be;

import android.content.Context;

import d7.PositionScroller;

public class ListScroller extends PositionScroller {
    public final int kind;

    public ListScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int h() {
        return kind == 2 ? SNAP_TO_START : super.h();
    }

    @Override
    public int i() {
        return kind == 2 ? SNAP_TO_START : super.i();
    }
}
