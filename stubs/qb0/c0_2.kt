// Stand-in for kotlinx.coroutines' CoroutineStart (minified as qb0.c0_2).
package qb0

typealias c0_2 = kotlinx.coroutines.CoroutineStart
