// Stand-in for Compose's TextLayoutResultProxy: a text field's laid out text, and the mapping of a
// position in the field's box to one in the text (the box's offset of the text taken off).
package textfield;

public final class TextLayoutProxy {
    public final TextLayout layout;
    /** Where the text starts inside the field's box, packed as x (high 32 bits) and y float bits. */
    public final long innerOffset;

    public TextLayoutProxy(TextLayout layout, long innerOffset) {
        this.layout = layout;
        this.innerOffset = innerOffset;
    }

    /** The position (packed float x and y) relative to the text instead of the field's box. */
    public long toInnerPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
