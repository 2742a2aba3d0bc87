package app.widgets;

import java.util.function.Function;

import app.list2.ViewBinderBase;
import widget.ToolbarView;

/** A screen's title bar: its title and the navigation icon it shows. */
public class TitleBarView extends ToolbarView {
    public TitleBarView(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
