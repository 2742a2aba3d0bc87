/*
 * Finds the first match of any delimiter at or after startIndex and returns a pair of the match
 * index and the matched delimiter's length, or null if nothing matches.
 */
package kotlin.text

class DelimitedRangesSearch(val delimiters: List<String>, val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        var currentIndex = startIndex
        val delimitersList = delimiters
        val ignore = ignoreCase

        // With one case-sensitive delimiter, a plain indexOf search gives the answer directly.
        if (!ignore && delimitersList.size == 1) {
            val delimiter = delimitersList.single()
            val index = charSequence.indexOf(delimiter, currentIndex)
            return if (index < 0) null else Pair(index, delimiter.length)
        }

        val startIndexClamped = currentIndex.coerceAtLeast(0)
        // The range includes charSequence.length, so an empty delimiter matches at the end. A
        // negative startIndex is clamped to 0.
        for (currentIndex in IntProgression.fromClosedRange(startIndexClamped, charSequence.length, 1)) {
            // At each position the delimiters are tried in list order, so the first listed one
            // wins: ["a", "ab"] on "ab" gives (0, 1).
            val matchedDelimiter = delimitersList.firstOrNull { it.regionMatches(0, charSequence, currentIndex, it.length, ignore) }
            if (matchedDelimiter != null) return Pair(currentIndex, matchedDelimiter.length)
        }
        return null
    }
}
