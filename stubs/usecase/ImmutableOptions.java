// Stand-in for CameraX's OptionsBundle (minified as usecase.ImmutableOptions): a fixed copy of options.
package usecase;

import app.imaging.OptionSet;
import app.imaging.OptionsBase;

public final class ImmutableOptions extends OptionsBase implements ReadableOptions {
    private ImmutableOptions(OptionsBase copy) {
        super(copy.values, copy.types);
    }

    /** A copy of source's options as they are now. */
    public static ImmutableOptions from(OptionSet source) {
        return new ImmutableOptions(OptionsBase.from(source));
    }
}
