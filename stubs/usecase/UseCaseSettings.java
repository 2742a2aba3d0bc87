// Stand-in for CameraX's UseCaseConfig (minified as usecase.UseCaseSettings): a use case's built options.
package usecase;

import app.imaging.OptionKey;

public interface UseCaseSettings {
    OptionKey CAPTURE_TYPE = OptionKey.create("camerax.core.useCase.captureType", CaptureType.class);
}
