// Stand-in for the design system's content container (minified as container.ContentContainer): the
// container holds its content; without a Compose runtime the content runs in place.
package container

fun ContentContainer(content: () -> Unit) {
    content()
}
