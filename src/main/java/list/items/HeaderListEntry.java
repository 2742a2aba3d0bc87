/*
 * Marker interface joining ListRowEntry and sections.HeaderViewHolder, adding no members.
 */
package list.items;

import adapter.ListRowEntry;

public interface HeaderListEntry extends ListRowEntry, sections.HeaderViewHolder {
}
