package app.compose

/** The mark a composer's slot holds before anything was remembered in it. */
class EmptyMarker
