// Stand-in for WorkManager's start-stop token: which work (and generation) a start asked for.
package workprocessing

import worker.WorkIdentifier

class StartToken(val workId: WorkIdentifier)
