// Stand-in for the design system's static bottom sheet (minified as bottomsheet.StaticBottomSheetContainer):
// the sheet holds its content; without a Compose runtime the content runs in place.
package bottomsheet

fun StaticBottomSheetContainer(content: () -> Unit) {
    content()
}
