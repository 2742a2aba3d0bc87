package app.payment4;

import java.util.ArrayList;

import app.api.ApiMoney;
import app.api.ApiPaymentOrder;
import app.api.PaymentStatus;
import app.model.EntityId;

import payments.PaymentResult;

/**
 * Payment order snapshot; the copy constructor shares the same errors list and money objects with
 * the original. As a payment flow's result it answers the order's id and status.
 */
public class PaymentInfo extends PaymentResult {
  public final ArrayList errors;

  public final EntityId log;

  public final ApiMoney logTag;

  public final PaymentStatus state;

  public final ApiMoney additionalMoney;

  /** The payment order's id, under the name the top-up screens read it by. */
  public final EntityId settings;

  /** The order's money and its fee, under the names the top-up screens add them by. */
  public final ApiMoney primary;
  public final ApiMoney fallback;

  public PaymentInfo(ApiPaymentOrder order) {
    this.log = order.paymentOrderId;
    this.state = order.paymentOrderStatus;
    this.logTag = order.money;
    this.errors = order.errors;
    this.additionalMoney = order.appliedTransactionalFee;
    this.settings = this.log;
    this.primary = this.logTag;
    this.fallback = this.additionalMoney;
    this.id = this.log;
    this.status = this.state;
  }

  public PaymentInfo(PaymentInfo other) {
    this.log = other.log;
    this.state = other.state;
    this.logTag = other.logTag;
    this.errors = other.errors;
    this.additionalMoney = other.additionalMoney;
    this.settings = other.settings;
    this.primary = other.primary;
    this.fallback = other.fallback;
    this.id = other.id;
    this.status = other.status;
    this.failureReason = other.failureReason;
  }
}
