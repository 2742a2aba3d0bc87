package app.ui2;

import app.payment4.PaymentInfo;

public final class ScreenArgs extends PaymentInfo {

  /**
   * Starts null; the constructor sets only the PaymentInfo part, so callers assign this
   * afterwards.
   */
  public String title;

  public ScreenArgs(PaymentInfo info) { super(info); }

}
