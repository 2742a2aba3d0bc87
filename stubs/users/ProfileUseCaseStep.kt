// Stand-in for the steps of an SDK's profile load (the name SwitchSupplier gives ProfileStep; the
// app's own sign-in ProfileStep keeps that name): each step (kind 0, 1, 2) records the value it
// gets on the use case and hands it on.
package users

class ProfileUseCaseStep(@JvmField val useCase: ProfileUseCase, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        useCase.values[kind] = value
        return reactive.Single.just(value)
    }
}
