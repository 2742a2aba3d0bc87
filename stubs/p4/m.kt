// Stand-in for Compose's LayoutDirection (minified as p4.m).
package p4

enum class m {
    Ltr,
    Rtl
}
