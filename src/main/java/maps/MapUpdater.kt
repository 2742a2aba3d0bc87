package maps

import shapes.MapLine
import shapes.MapShape

/** Draws what the map is told to show: shapes (areas) and lines (routes). */
interface MapUpdater {
    fun drawShape(shape: MapShape)

    fun drawLine(line: MapLine)
}
