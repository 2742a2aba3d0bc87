package app.records;

/** An item of a record list, as the rule converters pass it on (they read nothing of it). */
public final class RecordItem {
}
