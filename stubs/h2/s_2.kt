// Stand-in for Compose's Composer under its minified name (h2.s_2): the same class as app.compose.Composer.
package h2

typealias s_2 = app.compose.Composer
