/*
 * A search result label. format joins name and detail with the separator, ordering uses only that
 * text, and equality and hash cover every field.
 */
package app.util4;

import app.model.SearchType;
import strings.StringUtil;

import java.util.Objects;

public final class SearchLabel implements Comparable {
    public SearchType type;
    public String name;
    public String detail;
    public Float rank;
    public boolean flagged;
    public String tag;
    public String separator;

 
    /**
     * Falls back to detail when name is null and to name when detail is null; when both are null,
     * the result is null.
     */
    public String format() {
        String head = this.name;
        if (head == null) {
            return this.detail;
        }
        String tail = this.detail;
        if(tail == null) {
            return this.name;
        }
        return StringUtil.join(head, this.separator, tail);
    }

    /**
     * Labels with the same formatted text compare as 0 even when rank, type or tag differ, so
     * ordering and equals can disagree.
     */
    public int compareTo(Object label) {
        return this.format().compareTo(((SearchLabel) label).format());
    }

    public boolean equals(Object o) {
        boolean same = true;
        if(this == o) {
            return same;
        }
        if(o == null || SearchLabel.class != o.getClass()) {
            return false;
        }
        SearchLabel other = (SearchLabel)o;
        if(this.flagged == other.flagged && this.type == other.type && Objects.equals(this.name, other.name) && Objects.equals(this.detail, other.detail) && Objects.equals(this.rank, other.rank) && Objects.equals(this.tag, other.tag) && Objects.equals(this.separator, other.separator)) {
            return same;
        }
        return false;
    }

    /**
     * Hashes the same seven fields that equals compares.
     */
    public int hashCode() {
        return Objects.hash(this.type, this.name, this.detail, this.rank, this.flagged, this.tag, this.separator);
    }
}
