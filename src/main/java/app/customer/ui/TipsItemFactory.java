/*
 * Maps a Double tip to a TipsItem that is selected when the tip equals target; for example, input
 * 5.0 with target 5.0 gives a selected item.
 */
package app.customer.ui;

import java.util.function.Function;

public final class TipsItemFactory implements Function {
    public final double target;

    public TipsItemFactory(double d) {
        this.target = d;
    }

    @Override
    public final Object apply(Object obj) {
        Double d = (Double)obj;
        return new TipsItem(d, d == this.target);
    }
}
