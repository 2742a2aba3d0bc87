// Stand-in for RxJava's Disposable under the name disposables.Cancelable: something that can be
// cancelled once; the same type as RxJava's, under the app's name.
package disposables

typealias Cancelable = io.reactivex.rxjava3.disposables.Disposable
