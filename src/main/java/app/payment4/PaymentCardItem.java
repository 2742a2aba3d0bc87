package app.payment4;

import androidx.fragment.app.l;

import app.api.AccountType;
import app.api.PaymentCardType;
import app.api.ValidationStatus;
import app.connect.ClientConnectionManager;
import app.model.EntityId;
import text.TextUtil;

import strings.StringUtil;

import format.Masking;

/**
 * List item backed by the ClientConnectionManager in field a; equality and hash use only the
 * EntityId in its log field.
 */
public final class PaymentCardItem extends l implements app.model.PaymentAccount {
  public final String subtitle;
  public final String title;
  /** What the server told of this card (a CardInfo), once it did; null before. */
  public Object cardInfo;
  /** The card's payment method as the server described it (its details), once it did; null before. */
  public Object method;
  /** The saved card's entry (with the payment profile it belongs to), once the card store gave it. */
  public Object card;
  /** The payment account the item shows (its descriptor), as an add-card attempt's result. */
  public final ClientConnectionManager result;

  public PaymentCardItem(
      ClientConnectionManager descriptor, String title, String subtitle) {
    super(descriptor);
    this.result = descriptor;
    this.title = title;

    this.subtitle = subtitle;
  }

  /** What the server told of the card, or what its account holds: its id, lines, and whether it asks for its security code. */
  public final app.api.CardInfo info() {
    if (cardInfo instanceof app.api.CardInfo) {
      return (app.api.CardInfo) cardInfo;
    }
    app.api.CardInfo info = new app.api.CardInfo();
    info.entityId = (EntityId) result.log;
    info.title = title;
    info.subtitle = subtitle;
    // An account's cvvRequired is its suspended slot.
    info.cvvRequired = result.reconnectSuspended;
    return info;
  }

  /** Whether the account was accepted outright (not pending). */
  public final boolean isAccepted() {
    return result.status == app.api.ValidationStatus.ACCEPTED;
  }

  public final String cardLabel() {
    String brand;
    String label;

    ClientConnectionManager descriptor = (ClientConnectionManager) a;
    AccountType accountType = (AccountType) descriptor.endpointStates;
    String number = (String) descriptor.discovery;
    if (accountType != null) {
      PaymentCardType cardType = PaymentCardType.fromCode(accountType.code);
      if (cardType != null) {
        // Labels follow the ordinal position of each PaymentCardType constant, so reordering the
        // enum changes them; ordinal 11 and any unlisted ordinal fall back to toString().
        switch (cardType.ordinal()) {
          case 0: label = "VISA"; break;
          case 1: label = "MC"; break;
          case 2: label = "AMEX"; break;
          case 3: label = "DISC"; break;
          case 4: label = "JCB"; break;
          case 5: label = "CARTE"; break;
          case 6: label = "DINR"; break;
          case 7: label = "LASER"; break;
          case 8: label = "MSTR"; break;
          case 9: label = "SOLO"; break;
          case 10: label = "SWTCH"; break;
          case 12: label = "BELKART"; break;

          default: label = cardType.toString();
        }
      } else {
        label = null;
      }
    } else {
      label = null;
    }
    // With no account type or an unknown code, only the masked number is returned, with no leading
    // label or space.
    if (label == null) {
      brand = Masking.mask("* ", number);
    } else {
      brand = StringUtil.concat(label, " ", Masking.mask("* ", number));
    }
    return brand;
  }

  public final String expiry() {
    ClientConnectionManager descriptor = (ClientConnectionManager) a;
    String month = (String) descriptor.retryTask;
    String year = (String) descriptor.note;
    String result;
    // Both parts are required, otherwise the result is null; e.g. "04" and "27" give "04/27".
    if (TextUtil.isPresent(month) && TextUtil.isPresent(year)) {
      result = StringUtil.concat(month, "/", year);
    } else {
      result = null;
    }
    return result;
  }

  public final String displayName() {
    AccountType accountType = (AccountType) ((ClientConnectionManager) a).endpointStates;
    // Underscores become spaces; a missing type gives "", so the result then starts with "_".
    String typeName = accountType != null ? accountType.toString().replace('_', ' ') : "";
    return StringUtil.concat(typeName, "_", cardLabel());
  }

  /** The card as the chosen payment's line describes it: its brand and number (cardLabel). */
  public final String describe() {
    return cardLabel();
  }

  /** The row's detail line: the title the item was made with. */
  public final String details() {
    return title;
  }

  /** The row's extra line: the subtitle the item was made with. */
  public final String extraInfo() {
    return subtitle;
  }

  public final String maskedNumber() {
    return Masking.mask("* ", (String) ((ClientConnectionManager) a).discovery);
  }

  public final boolean isPending() {
    return (ValidationStatus) ((ClientConnectionManager) a).threadNames
        == ValidationStatus.ACCEPTED_PENDING;
  }

  @Override
  public final boolean equals(Object obj) {
    // Items compare equal when their ids match, whatever the other fields hold; hashCode uses the
    // same id, keeping the two consistent.
    return obj instanceof PaymentCardItem
        ? ((EntityId) ((ClientConnectionManager) ((PaymentCardItem) obj).a).log)
            .equals((EntityId) ((ClientConnectionManager) a).log)
        : super.equals(obj);
  }

  @Override
  public final int hashCode() {
    return ((EntityId) ((ClientConnectionManager) a).log).hashCode();
  }
}
