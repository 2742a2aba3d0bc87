// Kotlin's suspend function of one parameter (minified as i80.i_2), as the JVM sees it: a Function2 whose
// second argument is the continuation.
package i80

typealias i_2 = Function2<Any?, Any?, Any?>
