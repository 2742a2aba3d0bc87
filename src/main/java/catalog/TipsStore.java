package catalog;

import java.util.List;

/**
 * The tip amounts offered for a trip: the suggested tips (TipsDefaults), until another list is stored.
 */
public final class TipsStore {
    public static volatile List tips = app.tips.TipsDefaults.suggestions;

    private TipsStore() {
    }
}
