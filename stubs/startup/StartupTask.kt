// Stand-in for Crashlytics' startup step that, once app settings arrive, sends the cached reports
// through its controller.
package startup

class StartupTask(@JvmField val controller: Any?)
