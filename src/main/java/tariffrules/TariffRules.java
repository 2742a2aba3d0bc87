package tariffrules;

import app.api.Tariff;
import app.reporting.ErrorReporter;

import domain.TariffCategory;
import domain.TariffKind;

/** The tariff filter's rules and where it reports orders that break them. */
public final class TariffRules {
    public static final ErrorReporter REPORTER = ErrorReporter.DEFAULT;

    private TariffRules() {
    }

    /** Whether the tariff is of this category and kind. */
    public static boolean fits(Tariff tariff, TariffCategory category, TariffKind kind) {
        return tariff.category == category && tariff.kind == kind;
    }
}
