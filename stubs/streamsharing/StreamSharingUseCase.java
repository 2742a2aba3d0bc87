// Stand-in for CameraX's StreamSharing use case (minified as streamsharing.StreamSharingUseCase); callers name only its class.
package streamsharing;

public final class StreamSharingUseCase {
}
