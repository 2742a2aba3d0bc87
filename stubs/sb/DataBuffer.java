// Stand-in for Google Play services' DataBuffer (minified as sb.DataBuffer): a counted run of
// entries read by index.
package sb;

public interface DataBuffer {
    int getCount();

    Object get(int index);
}
