// Stand-in for Compose's ContentDrawScope as a cached draw modifier sees it (minified as node.CacheDrawScope): a draw scope that can draw the content under the modifier.
package node

interface CacheDrawScope : androidx.compose.ui.graphics.drawscope.DrawScope {
    /** Draws the layout's own content at this point of the drawing. */
    fun drawContent()
}
