// Stand-in for kotlinx.serialization's check of a Json format's serializers module against its
// configuration (minified as gc0.m). The stand-in modules hold no serializers, so no rule can be
// broken and nothing is checked.
package gc0

fun m() {
}
