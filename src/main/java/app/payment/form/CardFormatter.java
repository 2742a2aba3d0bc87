package app.payment.form;

import logging.Logger2;
import text.StringHelper;

public abstract class CardFormatter {

    // Length of the separator between month and year
    public static final int groupOffset;

    public static final Logger2 LOG = Logger2.of(CardFormatter.class);
    public static final logging.Logger logger = logging.Logger.create(CardFormatter.class);

    static {
        // Expiry text is capped at 4 + 1 = 5 characters, as in "12/25".
        groupOffset = 1;
    }

    /**
     * Applied on each edit: "3" becomes "03/", "13" drops to "1", "12/" loses its slash and "1225"
     * becomes "12/25". Unparsable short input is logged and returned unchanged.
     */
    public static String formatExpiryDate(String expire) {
        if (expire == null) {
            return null;
        }
        int l = expire.length();
        try {
            if (l < 2) {
                if (Integer.parseInt(expire) > 1) {
                    expire = '0' + expire + '/';
                }
            } else if (l == 2) {
                int mm = Integer.parseInt(expire);
                if (mm < 1 || mm > 12) {
                    // Correcting month input
                    expire = expire.substring(0, 1);
                }
            } else if (l == 3 && expire.contains("/")) {
                expire = expire.substring(0, 2);
            } else {
                if (!expire.contains("/")) {
                    String mm = expire.substring(0, 2);
                    String yy = expire.substring(2, l);
                    expire = mm + '/' + yy;
                }
                // Cut off a year part that is too long
                if (expire.length() > 4 + groupOffset) {
                    expire = expire.substring(0, 4 + groupOffset);
                }
            }
        } catch (NumberFormatException e) {
            LOG.error(new IllegalArgumentException("Error on format expire date", e));
        }
        return expire;
    }

    public static String formatCardNumber(String val) {
        val = StringHelper.normalize(val);
        if (val == null || val.length() <= 4) {
            return val;
        }
        val = val.replaceAll(" ", "");
        if (val.length() > 19) {
            val = val.substring(0, 19);
        }
        StringBuilder builder = new StringBuilder(val);
        int i = 1;
        int length = builder.length();
        // Insert offsets count the spaces already added. 16 digits give "1234 1234 1234 1234" with
        // no trailing space; the 19-digit cap gives groups of 4-4-4-4-3.
        for (; i <= (length - 1) / 4; i++) {
            builder.insert(i * 4 + (i - 1), " ");
        }
        return builder.toString();
    }

    /** The label of the saved card that id names, as the order screens show it. */
    public abstract String format(app.model.EntityId cardId);

    /** A card as its label reads: its title, or its subtitle where it has none; null for no card. */
    public static String format(app.api.CardInfo card) {
        if (card == null) {
            return null;
        }
        return card.title != null ? card.title : card.subtitle;
    }
}
