// Stand-in for Compose's handwriting bounds constants (minified as a_2): a is how far, in dp, a text
// field's handwriting area reaches past its sides (10 dp at start and end, 40 dp above and below).
package androidx.compose.foundation.text.handwriting;

import s3.j_2;

public final class a_2 {
    public static final j_2 a = new j_2(10f, 40f, 10f, 40f);

    private a_2() {
    }
}
