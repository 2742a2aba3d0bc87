// Stand-in for the last step of an SDK's profile load (named steps.SwitchStep): the interactor
// keeps the result (kind 4) and it goes on.
package steps

import users.UserInteractor

class SwitchStep(@JvmField val interactor: UserInteractor, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        interactor.current = value
        return reactive.Single.just(value)
    }
}
