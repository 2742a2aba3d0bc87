/*
 * A Predicate whose kind selects one string test: full regex match, substring, prefix, a list
 * item's value prefix, or a word search over a list item's primary text.
 */
package app.rule;

import app.wallet.WalletFilter;

import listing.ListItem;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class StringMatcher implements Predicate {

    public final int kind;

    public final String text;

    public StringMatcher(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The whole stored text must match the pattern, so pattern "ab" rejects "abc".
                return ((Pattern) obj).matcher(this.text).matches();
            case 1:
                // Kinds 1 and 2 search for the argument inside the stored text; kind 3 does the
                // reverse.
                return this.text.contains((String) obj);
            case 2:
                return this.text.startsWith((String) obj);
            case 3:
                return ((String) ((ListItem) obj).stringValue.get()).startsWith(this.text);
            default:
                // Both sides are lower-cased first. Text that starts with whitespace splits with a
                // leading empty word, e.g. " a b" gives "", "a" and "b".
                String itemText = ((String) ((ListItem) obj).primaryText.get()).toLowerCase();
                String query = this.text.toLowerCase();
                String[] itemWords = itemText.split("\\s+");
                String[] queryWords = query.split("\\s+");
                // a word must match; a multi-word query must also appear as a whole
                return Arrays.stream(itemWords).anyMatch(new WalletFilter(queryWords, 8)) && (queryWords.length == 1 || itemText.contains(query));
        }
    }
}
