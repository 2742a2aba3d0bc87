// Stand-in for CameraX's ImageInputConfig/ImageOutputConfig keys (minified as usecase.ImageInputSettings).
package usecase;

import app.imaging.OptionKey;

public interface ImageInputSettings {
    OptionKey MAX_IMAGES = OptionKey.create("camerax.core.imageInput.maxImages", Integer.class);
}
