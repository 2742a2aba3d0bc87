package ui.layout

/** The offset node under the name the placing lambdas give it: its x, y and whether they mirror. */
typealias HintItemCreator = OffsetHintItemCreator
