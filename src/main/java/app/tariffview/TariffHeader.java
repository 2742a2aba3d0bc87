package app.tariffview;

import app.api.ExtendedTariff;

import com.lanviren.taxi.customer.presentation.presenter.fares.CustomerFaresView;

import sections.SectionInfo;

/** The header of a tariff's section in the fares list: the tariff, whose company it names. */
public final class TariffHeader implements SectionInfo, binding.LabelledItem, fares.FareItem {
    public final ExtendedTariff tariff;

    public TariffHeader(ExtendedTariff tariff) {
        this.tariff = tariff;
    }

    /** The header names the tariff's company. */
    @Override
    public String getLabel() {
        return tariff.companyName;
    }

    @Override
    public Enum getKind() {
        return CustomerFaresView.ViewType.HEADER;
    }
}
