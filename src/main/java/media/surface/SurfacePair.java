/*
 * Holds two mutable surface handle references, both null until assigned.
 */
package media.surface;

import media.capture.SurfaceHandle;

public final class SurfacePair {
    public SurfaceHandle first;
    public SurfaceHandle second;
}
