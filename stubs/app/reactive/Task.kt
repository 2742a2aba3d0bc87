// Stand-in for RxJava's Completable under the name app.reactive.Task: the reactive core's completable
// (z60.a_2), under the name the trip screen gives it.
package app.reactive

typealias Task = z60.a_2
