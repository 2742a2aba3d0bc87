// Stand-in for an SDK's user interactor (named users.UserInteractor): its profile use case, and
// the result its last switch step gave.
package users

class UserInteractor(@JvmField val profileUseCase: ProfileUseCase) {
    @JvmField
    var current: Any? = null
}
