package app.device;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.model.DeviceInfoEntry;
import util.Strings;
import loglevel.LogLevel;
import logging.Logger2;

public abstract class DeviceInfo {

    public static final Logger2 logger = Logger2.getLogger(DeviceInfo.class);
    // MIN_VALUE means the bucket has not been looked up yet
    public static Integer standbyBucket = Integer.MIN_VALUE;

    // The device's details as the analytics payloads read them.
    public app.model.EntityId entityId;
    public String deviceModel;
    public String deviceName;
    public String osVersion;
    public String appVersion;
    public String appsflyerDeviceId;
    public String advertisingId;
    /** The app the device runs, once set: what the screens open other apps from. */
    public com.lanviren.taxi.customer.application.PassengerApp app;
    public String firebaseAppInstanceId;

	/**
	 * Values with no text after normalizing are dropped; keys gain a prefix, e.g. ROOTED becomes
	 * ANDROID_ROOTED.
	 */
	public static void addAndroidInfo(String key, String value, List infos) {
		value = Strings.normalize(value);
		if (Strings.hasText(value)) {
			infos.add(new DeviceInfoEntry("ANDROID_".concat(key), value));
		}
	}

	public static Integer getStandbyBucket(Context context) {
		// Null also counts as settled, so an unavailable bucket is cached and never looked up
		// again.
		if (standbyBucket == null || !standbyBucket.equals(Integer.MIN_VALUE)) {
			return standbyBucket;
		}
		// getAppStandbyBucket exists only from API 28; older devices get null.
		if (Build.VERSION.SDK_INT >= 28) {
			try {
				UsageStatsManager usageStatsManager = (UsageStatsManager) context. getSystemService(Context.USAGE_STATS_SERVICE);
				standbyBucket = usageStatsManager.getAppStandbyBucket();
			} catch (Exception e) {
				logger.log(LogLevel.DEBUG, e, "Exception during detecting app's standby bucket");
				standbyBucket = null;
			}
		} else {
			standbyBucket = null;
		}
		return standbyBucket;
	}

}
