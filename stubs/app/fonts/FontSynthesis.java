// Stand-in for Compose's FontSynthesis (app.fonts.FontSynthesis): which of weight (1) and style (2)
// may be synthesized; 0 none, 0xFFFF all.
package app.fonts;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
