// Stand-in for Compose's TransformedText: the text a field shows after its visual transformation.
package editing;

import text.StyledText;

public final class TransformedValue {
    public final StyledText text;

    public TransformedValue(StyledText text) {
        this.text = text;
    }
}
