package app.install

/**
 * The component the wrapper builds over an app module (the name TaggedWrapper's createComponent
 * gives AppComponent; the app's own AppComponent keeps that name): its three slot providers and
 * the bindings of modes 0 to 3 made over them.
 */
class InstallComponent {
    @JvmField
    var slotZeroProvider: Any? = null

    @JvmField
    var slotOneProvider: Any? = null

    @JvmField
    var slotTwoProvider: Any? = null

    @JvmField
    var modeZeroBinding: Any? = null

    @JvmField
    var modeOneBinding: Any? = null

    @JvmField
    var modeTwoBinding: Any? = null

    @JvmField
    var modeThreeBinding: Any? = null
}
