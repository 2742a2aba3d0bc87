/*
 * A list item built from a ContactEntry's name, phone and email, diffed so that phone and email
 * decide identity and the name decides content.
 */
package app.search2;

import api.ContactDetails;

import app.link.ContactEntry;

import items.DiffableListItem;

import java.util.Objects;

import ui.ItemContext;

public final class SearchResultItem extends SearchListItem {

    public final String name;

    public final String phone;

    public final String email;

    public SearchResultItem(ContactEntry entry, ItemContext context) {
        this.name = entry.info.name;
        ContactDetails info = entry.info;
        // A null context throws NullPointerException here.
        context.getClass();
        this.phone = info.phone;
        this.email = info.email;
    }

    @Override
    public final boolean isSameItem(DiffableListItem other) {
        SearchResultItem searchResultItem = (SearchResultItem) other;
        // Objects.equals treats two nulls as equal; an entry with the same phone and email but a
        // new name counts as the same item with changed content.
        return Objects.equals(this.phone, searchResultItem.phone) && Objects.equals(this.email, searchResultItem.email);
    }

    @Override
    public final boolean hasSameContent(DiffableListItem other) {
        return Objects.equals(this.name, ((SearchResultItem) other).name);
    }
}
