// Stand-in for Firebase In-App Messaging's TestDeviceHelper (minified as app.core.TestDeviceTracker):
// whether this is a test device or a fresh install, kept in the preferences store; a fresh install
// lasts five checks.
package app.core;

public final class TestDeviceTracker {
    /** The preferences store the flags are saved in. */
    public final Object store;
    public boolean testDeviceMarked;
    public boolean freshInstall;
    public int checkCount;

    public TestDeviceTracker(Object store, boolean testDeviceMarked, boolean freshInstall) {
        this.store = store;
        this.testDeviceMarked = testDeviceMarked;
        this.freshInstall = freshInstall;
    }
}
