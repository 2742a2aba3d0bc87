// Stand-in for Play services' optional module, logged by name.
package modules

class OptionalModule(val name: String) {
    override fun toString(): String = name
}
