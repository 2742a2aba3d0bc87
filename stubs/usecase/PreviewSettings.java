// Stand-in for CameraX's Preview use case config (minified as usecase.PreviewSettings): holds its options.
package usecase;

public final class PreviewSettings implements UseCaseSettings {
    public final ImmutableOptions options;

    public PreviewSettings(ImmutableOptions options) {
        this.options = options;
    }
}
