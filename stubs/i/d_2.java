// Stand-in for androidx PickVisualMedia.ImageOnly (minified as i.d_2): a, the media type of pictures only.
package i;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
