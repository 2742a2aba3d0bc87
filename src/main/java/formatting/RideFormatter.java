package formatting;

/** Writes a ride's name and price as the main screen's ride buttons show them. */
public final class RideFormatter {
    public String title(String name) {
        return name == null ? "" : name;
    }

    public String price(double amount, String currency) {
        return String.format(java.util.Locale.getDefault(), "%.2f %s", amount, currency == null ? "" : currency).trim();
    }
}
