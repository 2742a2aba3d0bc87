/*
 * Prepares grouped list data in one of two modes, chosen by the constructor. The one-argument form
 * turns SourceItems into ListItems and groups them in a TreeMap keyed by the first character of
 * each item's primary text. The two-argument form filters a letter-to-items map by a query, drops
 * groups left empty, pairs each kept group with a HeaderItem, and reports the position of a
 * matching item. Both modes wrap their result with ObservableSource.of.
 */
package listing;

import app.reactive.ResultSupplier;

import app.rule.StringMatcher;
import app.throttle.ThrottlerFilter;
import app.util4.KeyValuePair;
import util.Strings;
import app.core2.HttpRequest;
import app.dispatch12.SourceItem;
import app.binding.FieldExtractor;
import app.grouped.GroupPosition;
import reactive.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class GroupedListSupplier implements ResultSupplier {
    public final int mode;
    public final KeyValuePair input;

    public GroupedListSupplier(KeyValuePair input) {
        this.mode = 1;
        this.input = input;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                KeyValuePair input = this.input;
                Map groupedItems = (Map) input.key;
                String value = (String) input.value;
                ArrayList flattenedGroups = new ArrayList();
                Predicate matcher;
                // Numeric queries get a different matcher than text queries.
                chooseMatcher:
                {
                    // Example: a blank query uses ThrottlerFilter(12). "42" parses, so it uses
                    // StringMatcher mode 3. "4a" fails to parse, so the catch picks mode 4 and
                    // breaks out of the block before the mode 3 assignment.
                    if (Strings.isBlank(value)) {
                        matcher = new ThrottlerFilter(12);
                    } else {
                        try {
                            Integer.parseInt(value);
                        } catch (Exception e) {
                            matcher = new StringMatcher(value, 4);
                            break chooseMatcher;
                        }
                        matcher = new StringMatcher(value, 3);
                    }
                }
                GroupPosition selectedPosition = null;
                int groupIndex = 0;
                for (Map.Entry entry : (Set<Map.Entry>) groupedItems.entrySet()) {
                    ArrayList groupItems = new ArrayList();
                    // itemIndex counts only the items kept, so a position indexes into the
                    // filtered group, not the original list.
                    int itemIndex = 0;
                    for (ListItem listItem : (List<ListItem>) entry.getValue()) {
                        if (matcher.test(listItem)) {
                            groupItems.add(listItem);
                            // A later match overwrites an earlier one, so the last matching item
                            // wins. With no match the position stays null.
                            if (listItem.isMatch()) {
                                selectedPosition = new GroupPosition(groupIndex, itemIndex);
                            }
                            itemIndex++;
                        }
                    }
                    // groupIndex advances only for groups that are not empty, which keeps it
                    // aligned with flattenedGroups. Example: A [a1, a2 matching], B with nothing
                    // kept, and C [c1] give two groups and position (0, 1).
                    if (!groupItems.isEmpty()) {
                        HeaderItem header = new HeaderItem((Character) entry.getKey());
                        flattenedGroups.add(new KeyValuePair(header, groupItems));
                        groupIndex++;
                    }
                }
                return ObservableSource.of(new KeyValuePair(flattenedGroups, selectedPosition));
            }
            default: {
                KeyValuePair input = this.input;
                String matchText = (String) input.value;
                TreeMap itemsGroupedByFirstLetter = new TreeMap();
                // Every item gets the same match text. The group's list comes from the
                // computeIfAbsent mapping the first time a character appears.
                for (SourceItem source : (List<SourceItem>) input.key) {
                    ListItem item = new ListItem(source, matchText);
                    ((List) itemsGroupedByFirstLetter.computeIfAbsent(((String) item.primaryText.get()).charAt(0), new FieldExtractor(14))).add(item);
                }
                return ObservableSource.of(itemsGroupedByFirstLetter);
            }
        }
    }

    public GroupedListSupplier(HttpRequest request, KeyValuePair input) {
        this.mode = 0;
        this.input = input;
    }
}
