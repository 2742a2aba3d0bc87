// Stand-in for Play services' listener removal call: the API it runs on and the task that it
// completes (SessionBridge imports it under the name ListenerCall, which the app's own call keeps).
package listeners

import com.google.android.gms.common.api.j_2
import com.google.android.gms.tasks.TaskCompletionSource

class StatusListenerCall(val api: j_2, val completion: TaskCompletionSource<Boolean>)
