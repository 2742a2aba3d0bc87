package app.model;

/** Pay-gate data of message id 3185 that the server sends back; the fields it carries are read past. */
public final class HistoryData extends TariffType {
    @Override
    public int getId() {
        return 3185;
    }
}
