// Kotlin's Continuation (minified as g80.c_2).
package g80

typealias c_2<T> = kotlin.coroutines.Continuation<T>
