// Stand-in for Compose's touch-bounds expansion in dp (minified as s3.j_2): start a, top b, end c, bottom d.
package s3;

public final class j_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public j_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
