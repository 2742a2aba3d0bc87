// Stand-in for RxJava's Single under the name reactive.SingleValue: the same type, as the callers
// read a single answer.
package reactive

typealias SingleValue<T> = io.reactivex.rxjava3.core.Single<T>
