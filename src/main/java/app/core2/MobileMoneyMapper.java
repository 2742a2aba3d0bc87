/*
 * Looks up an account id in the repository that source holds, then maps the found record through
 * an OptionalExtractor chosen by kind. TopUpService builds it with kind 1 to read the fee of a
 * mobile-money gateway's account.
 */
package app.core2;

import app.flow3.ReportRepository;
import app.holder.DispatchHolder;
import app.model.EntityId;

/**
 * source.target must be a ReportRepository. Kind 0 yields the PaymentFragment's ApiMoney; any
 * other kind yields its ApiFee.
 */
public final class MobileMoneyMapper implements c70.i_2 {
  public final DispatchHolder source;
  public final int kind;

  public MobileMoneyMapper(final DispatchHolder source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    final EntityId key = (EntityId) obj;
    // Only 0 is matched here; every other kind, negative ones included, takes the default branch.
    switch (kind) {
      case 0:
        final ReportRepository repository = ((ReportRepository) this.source.target);
        return repository.find(key).l(new OptionalExtractor(5));
      default:
        final ReportRepository dir2 = ((ReportRepository) this.source.target);
        return dir2.find(key).l(new OptionalExtractor(6));
    }
  }
}
