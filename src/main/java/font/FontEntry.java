/*
 * Holds a family name, a variant list and a byte array, set once in the constructor and stored as
 * given, without copies.
 */
package font;

import java.util.List;

public final class FontEntry {
    public final List variants;
    public final String familyName;
    public final byte[] data;

    public FontEntry(String s, List list, byte abyte0[])
    {
        familyName = s;
        variants = list;
        data = abyte0;
    }
}
