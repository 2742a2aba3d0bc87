// Stand-in for RxJava's SingleFlatMap under the name single.SingleChain, which its Kotlin callers
// give it: the same operator as singleops.SingleMap.
package single

typealias SingleChain = singleops.SingleMap
