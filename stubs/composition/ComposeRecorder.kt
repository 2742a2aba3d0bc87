// Stand-in for Compose's Composer as the list screens name it (minified as
// composition.ComposeRecorder): the same composer as app.compose.Composer.
package composition

typealias ComposeRecorder = app.compose.Composer
