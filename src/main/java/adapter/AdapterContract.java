package adapter;

/**
 * Contract of a list adapter's header row holder; a type only.
 */
public interface AdapterContract extends sections.HeaderViewHolder, list.RowHolder {
}
