// Stand-in for the block that a side-effect future runs: no argument, no result.
package effects

fun interface EffectBlock {
    operator fun invoke()
}
