// Stand-in for Crashlytics' app settings (the settings the backend gives at startup); the startup
// task needs only that some arrived.
package appsettings

interface CrashReportingSettings
