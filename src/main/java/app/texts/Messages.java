package app.texts;

/** The texts of the referral and wallet screens, in the user's language. */
public interface Messages {
    String screenTitle();

    String aboutLabel();

    String optionsTitle();

    String extraOption();

    String valuesTitle();

    String emptyTitle();

    String emptyMessage();

    /** The share text when the reward is an amount: the customer, the reward (link) and the two texts set before (the app's name and link). */
    String shareWithAmount(String customerName, String link, String first, String second);

    /** The share text when the reward is a percent. */
    String shareWithPercent(String customerName, String link, String first, String second);

    /** The share text when there is no reward: the two texts set before. */
    String shareText(String first, String second);

    /** The share text when there is no secondary reward. */
    String shareWithoutReward(String first, String second, String customerName);
}
