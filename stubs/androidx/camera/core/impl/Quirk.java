// Stand-in for CameraX's Quirk: marks a known device issue.
package androidx.camera.core.impl;

public interface Quirk {
}
