package app.tips

/** Gives the map the style it is drawn in (day or night). */
interface MapStyleProvider
