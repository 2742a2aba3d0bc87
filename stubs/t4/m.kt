// Stand-in for AndroidX's ResolvableFuture.create (minified as t4.m): a new future to complete.
package t4

fun m(): l_2 = l_2()
