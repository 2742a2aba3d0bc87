// Stand-in for a Play services API call (minified as apicalls.ApiCall): the call a client queues on
// its manager under the API's key; run, it completes the request's task. No service stands behind
// it here, so the task completes with no result.
package apicalls

import tasks.TaskRequest

class ApiCall(@JvmField val key: Any?, @JvmField val manager: Any?) {
    fun execute(request: TaskRequest) {
        request.source.setResult(null)
    }
}
