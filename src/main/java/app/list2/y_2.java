package app.list2;

/** A view model with a value stream: X is the stream of its values. */
public final class y_2 {
    public final y70.b_2 X = y70.b_2.I();
}
