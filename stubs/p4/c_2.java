// Stand-in for Compose's Density (minified as p4.c_2): a is pixels per dp, e0 rounds a dp value to whole pixels.
package p4;

public interface c_2 {
    float a();

    default int e0(float dp) {
        return Math.round(dp * a());
    }
}
