// Stand-in for RxJava's Disposable under the name app.reactive.tasksub.TaskSubscriber: what
// subscribing to a task gives back, to cancel it.
package app.reactive.tasksub

typealias TaskSubscriber = io.reactivex.rxjava3.disposables.Disposable
