// Stand-in for Compose's OffsetMapping: maps offsets in a field's text to offsets in the text as
// shown (after its visual transformation) and back; IDENTITY for text shown as it is.
package selection;

public interface OffsetMapping {
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
