package app.core.listeners;

import androidx.fragment.app.Fragment;

/** A map screen's fragment: the padding kept clear around the map's content, in pixels. */
public class StyledFragment extends Fragment {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public void setMapPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        if (getView() != null) {
            getView().setPadding(left, top, right, bottom);
        }
    }
}
