// Stand-in for CameraX's StreamSpec: the stream a use case is attached with.
package camera

class StreamSpec
