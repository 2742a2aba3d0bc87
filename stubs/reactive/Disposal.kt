// Stand-in for RxJava's Disposable under the name reactive.Disposal: a subscription that can be
// cancelled.
package reactive

typealias Disposal = io.reactivex.rxjava3.disposables.Disposable
