package diagnostics

/**
 * How the app's diagnostics are set up; the default setup.
 */
class DiagnosticsConfig
