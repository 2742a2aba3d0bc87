// Stand-in for RxJava's SingleDoOnTerminate: a Single and the action run before it terminates.
package single

import io.reactivex.rxjava3.functions.Action

class SingleDoOnTerminate<T>(val source: Any?, val action: Action)
