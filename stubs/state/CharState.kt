// Stand-in for Play services measurement's consent state: not yet set, left to policy, denied or
// granted, each stored as one character.
package state

enum class CharState(@JvmField val code: Char) {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1'),
}
