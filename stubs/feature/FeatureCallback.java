// Stand-in for the events SDK's feature manager callback: told once whether a feature is enabled for this app.
package feature;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
