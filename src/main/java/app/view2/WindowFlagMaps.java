/*
 * Keeps one static table of nine int pairs, built once through p0_2.g, for example 8 with 8194.
 */
package app.view2;

import kotlin.Pair;
import kotlin.collections.p0_2;

public abstract class WindowFlagMaps {
    public static final Object flagMap = p0_2.g(new Pair[] {new Pair<>(1, 1), new Pair<>(2, 3), new Pair<>(4, 2), new Pair<>(8, 8194), new Pair<>(16, 33), new Pair<>(32, 4096), new Pair<>(64, 16384), new Pair<>(128, 8192), new Pair<>(256, 524288)});
}
