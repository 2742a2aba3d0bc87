package module

import app.wiring.AppModule

/** Gives one component of an app module, by slot: 0 its core component, 1 its app component, 2 its data component. */
class ModuleProvider(@JvmField val module: AppModule, @JvmField val slot: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = when (slot) {
        0 -> module.coreComponent
        1 -> module.appComponent
        else -> module.dataComponent
    }
}
