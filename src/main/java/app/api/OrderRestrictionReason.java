/*
 * Lists the reasons an order may be restricted, each with a fixed integer code.
 */
package app.api;

public enum OrderRestrictionReason
{
  NOT_ENOUGH_CREDIT(0),
  ELIGIBILITY_RESTRICTION(1) ;

  public final int code ;

  OrderRestrictionReason(int code)
  {
    this.code = code ;
  }
}
