// Stand-in for CameraX's UseCaseConfig.Builder (minified as usecase.ConfigProvider): gives the use case's settings.
package usecase;

public interface ConfigProvider {
    UseCaseSettings getUseCaseConfig();
}
