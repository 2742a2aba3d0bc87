/*
 * Holds descriptive strings about an app as a mergeable message: name, version, id, installer id
 * and a shareable link. Merging copies each non-empty field of this object onto the other object,
 * so null or empty fields never overwrite values already there, and toString formats the name,
 * version, id and installer id through the inherited format helper.
 */
package analytics;

import android.text.TextUtils;

import java.util.HashMap;

import tracking.Interceptor;

/**
 * AppInfo message type.
 */
public final class AppInfo extends Interceptor {

  public String appName;
  public String appVersion;
  public String appId;
  public String appInstallerId;
  /** The link to the app's page, that the about screen shares. */
  public String appLink;

  public AppInfo() {
  }

  /** The info of an app known by its id and version code. */
  public AppInfo(String appId, int appVersion) {
    this.appId = appId;
    // The version code is stored as its decimal string, so 42 becomes "42".
    this.appVersion = String.valueOf(appVersion);
  }

  @Override
  public final void mergeFrom(Interceptor other) {
    // The cast throws ClassCastException when other is not an AppInfo, and values flow from this
    // object into other, not the reverse.
    copyFields((AppInfo)other);
  }

  public final void copyFields(AppInfo builder) {
    // TextUtils.isEmpty treats null and "" alike, so only fields with content replace the target's
    // values.
    if (!TextUtils.isEmpty(appName)) {
      builder.appName = appName;
    }
    if (!TextUtils.isEmpty(appVersion)) {
      builder.appVersion = appVersion;
    }
    if (!TextUtils.isEmpty(appId)) {
      builder.appId = appId;
    }
    if (!TextUtils.isEmpty(appInstallerId)) {
      builder.appInstallerId = appInstallerId;
    }
    if (!TextUtils.isEmpty(appLink)) {
      builder.appLink = appLink;
    }
  }

  @Override
  public final String toString() {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("appName", appName);
    map.put("appVersion", appVersion);
    map.put("appId", appId);
    map.put("appInstallerId", appInstallerId);
    return format(0, map);
  }
}
