package app.core;

/**
 * Maps a wallet transaction to the row that the transactions list shows.
 */
public interface TransactionMapper {
    Object map(Object transaction);
}
