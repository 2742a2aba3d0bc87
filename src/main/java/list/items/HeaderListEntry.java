package list.items;

import adapter.ListEntry;

/**
 * Marker interface with no members of its own.
 */
public interface HeaderListEntry extends ListEntry, sections.HeaderViewHolder {
}
