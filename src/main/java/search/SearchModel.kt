package search

/**
 * The search screen's model: the query typed so far.
 */
class SearchModel {
    @JvmField
    var query: String? = null
}
