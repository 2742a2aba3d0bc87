// Stand-in for CameraX's SessionConfigurationCompat (minified as a0.s_2): the platform's session
// configuration that it wraps.
package a0;

import android.hardware.camera2.params.SessionConfiguration;

public final class s_2 {
    public final SessionConfiguration a;

    public s_2(SessionConfiguration configuration) {
        this.a = configuration;
    }
}
