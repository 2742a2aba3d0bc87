// Stand-in for WorkManager's ForegroundProcessor: runs work in a foreground service (here only
// carried with the run).
package foreground

interface ForegroundProcessor
