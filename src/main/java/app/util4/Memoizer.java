/*
 * Calls the delegate on the first get and returns that value from then on, null included, since a
 * separate flag marks it as computed.
 */
package app.util4;

import java.util.function.Supplier;

public final class Memoizer implements Supplier {
  public final Supplier delegate;
  public boolean initialized;
  public Object value = null;

  public Memoizer(Supplier delegate) {
    this.delegate = delegate;
  }

  public Object get() {
    // There is no locking, so overlapping first calls may each run the delegate.
    if(!initialized) {
      value = this.delegate.get();
      initialized = true;
    }
    return this.value;
  }
}
