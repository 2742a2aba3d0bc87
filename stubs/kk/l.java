// Stand-in for a view model with a value stream (minified as kk.l): Y is the stream of its values.
package kk;

public final class l {
    public final y70.b_2 Y = y70.b_2.I();
}
