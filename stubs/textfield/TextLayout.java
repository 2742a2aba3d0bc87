// Stand-in for Compose's TextLayoutResult as the text field reads it: where each line of the laid
// out text stands, over the platform's text layout.
package textfield;

import android.text.Layout;

public final class TextLayout {
    public final Layout platformLayout;
    /** The paragraphs of the text, which tell the lines' vertical bounds. */
    public final Paragraphs paragraphs;

    public TextLayout(Layout platformLayout) {
        this.platformLayout = platformLayout;
        this.paragraphs = new Paragraphs(platformLayout);
    }

    public float lineLeft(int line) {
        return platformLayout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return platformLayout.getLineRight(line);
    }

    /** Stand-in for Compose's MultiParagraph: the line of an offset and each line's top and bottom. */
    public static final class Paragraphs {
        private final Layout layout;

        Paragraphs(Layout layout) {
            this.layout = layout;
        }

        public int lineForOffset(int offset) {
            return layout.getLineForOffset(offset);
        }

        public float lineTop(int line) {
            return layout.getLineTop(line);
        }

        public float lineBottom(int line) {
            return layout.getLineBottom(line);
        }
    }
}
