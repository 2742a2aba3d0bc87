package app.theme;

/** A theme's set of shades of one colour: shade 1 is the first. */
public interface ColorSet {
    int color(int shade);
}
