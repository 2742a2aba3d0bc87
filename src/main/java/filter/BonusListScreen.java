package filter;

import java.util.List;

import app.presenter.BasePresenter;
import app.services.ServiceProvider;
import bonus.BonusSource;

/** Lists the bonuses it is opened with; the source gives them afresh when asked. */
public final class BonusListScreen extends BasePresenter {
    public List bonuses;
    public final BonusSource bonusSource;

    public BonusListScreen(ServiceProvider serviceProvider, List bonuses, BonusSource bonusSource) {
        super(serviceProvider);
        this.bonuses = bonuses;
        this.bonusSource = bonusSource;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (bonusSource != null) {
            bonuses = bonusSource.bonuses();
        }
        updateView(BonusListCommand.SHOW_BONUSES, bonuses);
    }

    /** What the screen is told. */
    public enum BonusListCommand {
        SHOW_BONUSES
    }
}
