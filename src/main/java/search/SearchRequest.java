package search;

/** An address search that a screen opens: the query typed so far, empty when it starts. */
public final class SearchRequest {
    public String query = "";
}
