// Stand-in for Play services measurement's consent state lookup: the state stored as a character;
// an unknown character is UNINITIALIZED.
package state

object CharStates {
    @JvmStatic
    fun fromChar(c: Char): CharState = CharState.values().firstOrNull { it.code == c } ?: CharState.UNINITIALIZED
}
