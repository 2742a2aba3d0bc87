// Stand-in for the type of Compose's Composer.Empty mark, under the name app.compose.EmptyMarker.
package app.compose

/** The mark a composer's slot holds before anything was remembered in it. */
class EmptyMarker
