package labels;

/**
 * The texts of a settings row or a rewards screen.
 */
public interface LabelProvider {
    String getSubtitle();

    String getTrailing();

    String getHint();

    String getValue();

    String getTag();

    String getCouponsLabel();

    String getReferralsLabel();
}
