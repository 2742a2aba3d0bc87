package location;

import android.content.Intent;

/**
 * What came back from the system's location settings dialog: its result code (RESULT_OK when the
 * user turned location on) and its data.
 */
public final class LocationServicesResult {
    public final int resultCode;
    public final Intent data;

    public LocationServicesResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
