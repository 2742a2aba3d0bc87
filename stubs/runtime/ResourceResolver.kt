// Stand-in for Compose's State under the name runtime.ResourceResolver: a value that is read where
// it is used (an animated progress, a snapshot value).
package runtime

interface ResourceResolver {
    fun getValue(): Any?
}
