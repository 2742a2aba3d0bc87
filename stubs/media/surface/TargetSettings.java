// Stand-in for CameraX's TargetConfig (minified as media.surface.TargetSettings): the option keys of a use case's target.
package media.surface;

import app.imaging.OptionKey;

public interface TargetSettings {
    OptionKey TARGET_CLASS = OptionKey.create("camerax.core.target.class", Class.class);
    OptionKey TARGET_NAME = OptionKey.create("camerax.core.target.name", String.class);
}
