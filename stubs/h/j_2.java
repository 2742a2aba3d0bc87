// Stand-in for androidx PickVisualMediaRequest (minified as h.j_2): a is the media type to pick (i.c_2.a or
// i.d_2.a), b the most items the user may pick.
package h;

public final class j_2 {
    public Object a = i.c_2.a;
    public int b = 1;
}
