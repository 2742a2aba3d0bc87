// Stand-in for Compose's LayoutDirection (minified as app.layout.LayoutDirection).
package app.layout

enum class LayoutDirection {
    Ltr,
    Rtl
}
