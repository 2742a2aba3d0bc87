// Stand-in for WorkManager's Configuration: the settings that a work run reads (here only carried).
package workconfig

class WorkConfiguration
