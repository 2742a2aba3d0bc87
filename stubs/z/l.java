// Stand-in for CameraX's CameraDeviceCompat implementation (minified as z.l): O opens a capture
// session with the configuration.
package z;

public interface l {
    void O(a0.s_2 sessionConfig) throws a_2;
}
