// Stand-in for CameraX's ImageAnalysis use case (minified as app.dispatch8.AnalysisUseCase); callers name only its class.
package app.dispatch8;

public final class AnalysisUseCase {
}
