package tracking

import workspec.WorkSpecKey

/**
 * Token for one run of the work named by its key.
 */
class WorkTracker(val id: WorkSpecKey)
