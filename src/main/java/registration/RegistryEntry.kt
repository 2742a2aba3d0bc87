package registration

/** An entry of a registry: the registry that owns it. */
class RegistryEntry {
    @JvmField
    var owner: Any? = null
}
