// Stand-in for Compose's row/column parent data (minified as ui.layout.AlignedParentData): a child's
// own cross-axis alignment, when it has one.
package ui.layout

class AlignedParentData(val crossAxisAlignment: HorizontalCrossAxisAlignment?)
