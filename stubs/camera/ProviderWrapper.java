// Stand-in for the CameraX event that hands a surface output on to its consumer (minified as
// camera.ProviderWrapper): the output surface's provider.
package camera;

public final class ProviderWrapper {
    public final surface.SurfaceProvider provider;

    public ProviderWrapper(surface.SurfaceProvider provider) {
        this.provider = provider;
    }
}
