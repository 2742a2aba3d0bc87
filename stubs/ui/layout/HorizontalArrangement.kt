// Stand-in for a Compose column's horizontal alignment holder (minified as ui.layout.HorizontalArrangement).
package ui.layout

import predicates.Horizontal

class HorizontalArrangement(val horizontal: Horizontal)
