// Stand-in for RxJava's PublishSubject under the second name its Kotlin callers give it: the same
// subject as ChangeListener.
package subjects

typealias EventSubject<T> = ChangeListener<T>
