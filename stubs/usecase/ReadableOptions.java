// Stand-in for CameraX's ReadableConfig (minified as usecase.ReadableOptions): options that can be read.
package usecase;

import app.imaging.OptionSet;

public interface ReadableOptions extends OptionSet {
}
