// Stand-in for the events SDK's user setting (minified as sdk.settings.UserSetting).
package sdk.settings;

public final class UserSetting {
    public final String key;
    public boolean value;
    public long lastUpdated;

    public UserSetting(String key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
