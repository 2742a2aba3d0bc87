package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Loads the app's analytics configuration: the resource that the app's manifest names under
 * {@link #CONFIG_KEY}. hasValue tells whether the app gives one.
 */
public final class ConfigLoader extends BaseComponent {
    public static final String CONFIG_KEY = "com.google.android.gms.analytics.globalConfigResource";

    public boolean hasValue;
    /** The configuration's resource id, once loaded. */
    public Object value;

    public ConfigLoader(AnalyticsCore core) {
        super(core);
    }

    @Override
    public void onInitialize() {
        Context context = (Context) core.typeMap;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(CONFIG_KEY)) {
                value = info.metaData.getInt(CONFIG_KEY);
                hasValue = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            logMessage("Package name not found: " + e);
        }
    }
}
