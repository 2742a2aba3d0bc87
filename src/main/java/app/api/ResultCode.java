package app.api;

/**
 * Wire codes, where ERROR is -1, so a code never equals its ordinal.
 */
public enum ResultCode {

  /**
   * {@code ERROR}
   */
  ERROR(-1),

  /**
   * {@code OK}
   */
  OK(0),

  /**
   * {@code CARD_HAS_ACTIVE_PAYMENTS}
   */
  CARD_HAS_ACTIVE_PAYMENTS(1),

  ;


  // fields

  public final int code;



  private ResultCode(int code) {
    this.code = code;
  }

}
