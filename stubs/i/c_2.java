// Stand-in for androidx PickVisualMedia.ImageAndVideo (minified as i.c_2): a, the media type of pictures and videos.
package i;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
