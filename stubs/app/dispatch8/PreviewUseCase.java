// Stand-in for CameraX's Preview use case (minified as app.dispatch8.PreviewUseCase); callers name only its class.
package app.dispatch8;

public final class PreviewUseCase {
}
