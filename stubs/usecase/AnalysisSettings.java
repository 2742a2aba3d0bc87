// Stand-in for CameraX's Analysis use case config (minified as usecase.AnalysisSettings): holds its options.
package usecase;

public final class AnalysisSettings implements UseCaseSettings {
    public final ImmutableOptions options;

    public AnalysisSettings(ImmutableOptions options) {
        this.options = options;
    }
}
