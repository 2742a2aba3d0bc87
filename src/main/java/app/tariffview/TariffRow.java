package app.tariffview;

import com.lanviren.taxi.customer.presentation.presenter.fares.CustomerFaresView;

import app.api.FareInfo;
import app.api.FixedPriceFareDescription;
import app.api.TariffMessage;
import app.api.TariffOption;
import pricing.TaximeterMode;

/**
 * One row of the tariff list. type picks how the row shows (fare lines, taximeter, message, option,
 * fixed-price fares); an expanded row keeps childCount rows right after it.
 */
public final class TariffRow implements row.RowData {
    public final int type;
    public final FareInfo fare;
    public final TariffOption option;
    public final FixedPriceFareDescription fixedPriceFare;
    public final TariffMessage message;
    public TaximeterMode taximeterMode;
    public boolean expanded;
    public boolean nested;
    public int childCount;

    /** The row's kind in the fares list: loading (9) shows progress, 10 and 11 expand, the others are plain. */
    @Override
    public Enum getKind() {
        return type == 9 ? CustomerFaresView.ViewType.PROGRESS_INFO
                : type == 10 || type == 11 ? CustomerFaresView.ViewType.EXPANDABLE_INFO
                : CustomerFaresView.ViewType.INFO;
    }

    public TariffRow(int type, FareInfo fare) {
        this(type, fare, null, null, null);
    }

    public TariffRow(int type, FareInfo fare, TariffOption option, FixedPriceFareDescription fixedPriceFare, TariffMessage message) {
        this.type = type;
        this.fare = fare;
        this.option = option;
        this.fixedPriceFare = fixedPriceFare;
        this.message = message;
    }
}
