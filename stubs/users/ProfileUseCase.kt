// Stand-in for an SDK's get-user-profile use case (named users.ProfileUseCase): the holder of its
// profile source, and the values its steps have seen, by step.
package users

class ProfileUseCase(@JvmField val holder: Any?) {
    @JvmField
    val values = HashMap<Int, Any?>()
}
