package app.ui2;

import app.payment4.PaymentInfo;

public final class ScreenArgs extends PaymentInfo {

  /**
   * Starts null; the constructor sets only the PaymentInfo part, so callers assign this
   * afterwards.
   */
  public String title;

  /**
   * What a screen opened with these arguments is built with: its session (an
   * app.ride.session.SessionHolder), navigator and scheduler.
   */
  public Object session;
  public binders.Navigator navigator;
  public z60.r_2 scheduler;

  public ScreenArgs(PaymentInfo info) { super(info); }

}
