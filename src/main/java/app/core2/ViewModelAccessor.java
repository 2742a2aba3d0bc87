/*
 * Function whose kind picks one accessor. Kinds 0 to 5 read payment-gateway data: the merchant,
 * the provider, converted money, a wrapped config or an option stream. Kinds 6 and 16 return a
 * BaseActivity's content. Kinds 7 to 15 read fields of a SignInStatusActivity, and kinds 17 to 28,
 * plus any unlisted kind, read fields of a CustomerMainActivity. Each of those fields is cast to
 * d80.m, and the result of its getValue is cast to the widget type expected.
 */
package app.core2;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivity;

import java.util.function.Function;

import app.api.ApiMoney;
import money.MoneyMapper;
import app.customer.ui2.ActivityHolder;
import app.customer.ui2.MainButtonHolder;
import app.customer.ui2.MainIndicatorVisibility;
import app.customer.ui2.MainSecondButtonHolder;
import app.form.BaseViewHolder;
import app.form.PaymentAccountTitleView;
import app.form.SelectorWidget;
import app.form.TextViewWidget;
import app.operations.OperationSelectionContract;
import app.places.CustomerMainContract;
import app.sheet2.BaseActivity;
import app.tasks2.ViewSwipeList;
import app.view.binding.SignInStatusBinder;
import app.widget.ActionWidget;
import app.widget.StatusWidget;
import payment.route.GatewayConfig;
import payment.route.MerchantGateways;

public final class ViewModelAccessor implements Function {
  public final int kind;

  public ViewModelAccessor(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final Object obj) {
    switch (this.kind) {
      case 0:
        return ((MerchantGateways) obj).merchant;
      case 1:
        return ((GatewayConfig) obj).provider;
      case 2:
        // Kind 2 converts an ApiMoney through MoneyMapper.fromApi.
        return MoneyMapper.fromApi((ApiMoney) obj);
      case 3:
        // Kind 3 wraps a GatewayConfig with z60.g_2.j. OptionalExtractor kind 19 relies on it.
        return z60.g_2.j((GatewayConfig) obj);
      case 4:
        // Kinds 4 and 5 both return a stream of the config's options. This suits flatMap, where
        // OptionalExtractor uses both kinds.
        return ((GatewayConfig) obj).options.stream();
      case 5:
        return ((GatewayConfig) obj).options.stream();
      case 6:
        // The contract object must also be a BaseActivity, or this cast throws ClassCastException.
        // Kind 16 has the same rule.
        return ((BaseActivity) ((OperationSelectionContract) obj)).getContent();
      case 7:
        // Kinds 7 to 15 cast the contract to SignInStatusActivity. A field whose d80.m holds
        // another type throws ClassCastException at the outer cast.
        return (PaymentAccountTitleView)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).titleView).getValue();
      case 8:
        return (PaymentAccountTitleView)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).subtitleView).getValue();
      case 9:
        return (PaymentAccountTitleView)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).hintView).getValue();
      case 10:
        return (SignInStatusBinder)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).statusBinder).getValue();
      case 11:
        return (StatusWidget)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).statusWidget)
                .getValue();
      case 12:
        return (ActionWidget)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).actionWidget)
                .getValue();
      case 13:
        return (PaymentAccountTitleView)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).footerView)
                .getValue();
      case 14:
        return (TextViewWidget)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).messageText).getValue();
      case 15:
        return (TextViewWidget)
            ((d80.m) ((SignInStatusActivity) ((OperationSelectionContract) obj)).detailsText).getValue();
      case 16:
        return ((BaseActivity) ((CustomerMainContract) obj)).getContent();
      case 17:
        // Kinds 17 to 28 cast the contract to CustomerMainActivity, so any other implementation
        // throws ClassCastException.
        return (ViewSwipeList) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).bottomList).getValue();
      case 18:
        return (BaseViewHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).headerHolder).getValue();
      case 19:
        return (MainIndicatorVisibility)
            ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).indicatorVisibility).getValue();
      case 20:
        return (SelectorWidget) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).selectorWidget).getValue();
      case 21:
        return (ViewSwipeList) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).topList).getValue();
      case 22:
        return (ActivityHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).activityHolder).getValue();
      case 23:
        return (BaseViewHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).footerHolder).getValue();
      case 24:
        return (MainButtonHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainButton).getValue();
      case 25:
        return (MainSecondButtonHolder)
            ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).secondButton).getValue();
      case 26:
        return (TextViewWidget)
            ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).infoText).getValue();
      case 27:
        return (PaymentAccountTitleView)
            ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).headerTitle).getValue();
      case 28:
        return (PaymentAccountTitleView)
            ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).middleTitle).getValue();
    }
    // Kind 29 and any kind not matched above reach this line. For example, kind 40 or kind -1
    // returns footerTitle.
    return (PaymentAccountTitleView) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).footerTitle).getValue();
  }
}
