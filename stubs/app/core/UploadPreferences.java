// Stand-in for the measurement library's upload preferences (app.core.UploadPreferences): the install
// time, kept in the app's shared preferences.
package app.core;

import android.content.Context;

public final class UploadPreferences extends UploadComponent {
    public LongPreference installTime;

    public UploadPreferences(UploadController controller) {
        super(controller);
    }

    @Override
    protected void onInitialize() {
        Context context = controller.config.context;
        installTime = new LongPreference(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_open_time");
    }
}
