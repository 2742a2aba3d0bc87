package app.model;

/** Pay-gate data of message id 3183 that the server sends back; the fields it carries are read past. */
public final class BlankData extends TariffType {
    @Override
    public int getId() {
        return 3183;
    }
}
