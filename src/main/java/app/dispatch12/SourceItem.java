package app.dispatch12;

/**
 * One entry of a searchable picker list: its id, title, detail line, label and number.
 */
public final class SourceItem {
    public final String id;
    public final String label;
    private final String title;
    private final String detail;
    private final long number;

    public SourceItem(String id, String title, String detail, String label, long number) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.label = label;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getNumber() {
        return number;
    }
}
