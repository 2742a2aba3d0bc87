// Stand-in for CameraX's SurfaceRequest as the camera callbacks name it minified (f0.o1_2): the same class as androidx.camera.core.SurfaceRequest.
package f0

typealias o1_2 = androidx.camera.core.SurfaceRequest
