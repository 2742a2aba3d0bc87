// Stand-in for CameraX's UseCaseConfigFactory.CaptureType (minified as usecase.CaptureType).
package usecase;

public enum CaptureType {
    STREAM_SHARING,
    PREVIEW,
    IMAGE_ANALYSIS
}
