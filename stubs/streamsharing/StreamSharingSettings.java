// Stand-in for CameraX's StreamSharingConfig (minified as streamsharing.StreamSharingSettings): holds its options.
package streamsharing;

import usecase.ImmutableOptions;
import usecase.UseCaseSettings;

public final class StreamSharingSettings implements UseCaseSettings {
    public final ImmutableOptions options;

    public StreamSharingSettings(ImmutableOptions options) {
        this.options = options;
    }
}
