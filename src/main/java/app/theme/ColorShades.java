package app.theme;

/** A theme's set of shades of one colour: shade 1 is the first. */
public interface ColorShades {
    int color(int shade);
}
