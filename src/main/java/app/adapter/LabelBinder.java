package app.adapter;

import widgets.LabelView;

/** Shows a list item's model on its label view. */
public interface LabelBinder {
    void applyLabel(Object model, LabelView label);
}
