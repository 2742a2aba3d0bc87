// Stand-in for kotlinx.serialization's CharArrayPool (minified gc0.d_2): the shared pool c of spare
// char buffers, b, with a the chars they hold in total.
package gc0;

import kotlin.collections.ArrayDeque;

public final class d_2 {
    public static final d_2 c = new d_2();

    public int a;
    public final Object b = new ArrayDeque<char[]>();
}
