package analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Abstract class for Service Stubs.
 */
public abstract class ServiceStub extends Binder implements IInterface {

  /**
   * attachInterface lets queryLocalInterface return this object to same-process callers that ask
   * with the same descriptor.
   */
  public ServiceStub(String descriptor) {
    this.attachInterface(this, descriptor);
    this.c = descriptor;
  }

  /** The binder calls are sent through: a stub answers its own. */
  public final IBinder b = this;

  /** The interface descriptor this stub was attached with. */
  public final String c;

  /**
   * This is what Android uses to bind the stub to its proxies.
   */
  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Required by Android's binder protocol.
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {

    // Codes above 0xFFFFFF are offered to the default implementation first; codes up to it are
    // application-defined IPC and must carry this stub's interface token.
    if (code <= 0xFFFFFF) {
      // enforceInterface throws SecurityException when the caller's token does not match this
      // descriptor.
      data.enforceInterface(this.getInterfaceDescriptor());
    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }

    // Reached for every application-defined code. It is also reached for higher codes the default
    // implementation left unhandled, and those skip the token check.
    return this.handleTransact(code, data, reply);
  }

  /**
   * Callback used to dispatch incoming RPCs for the methods being stubbed.
   * <p>
   * For application-defined codes, the interface token for this stub's interface has already been
   * checked when this callback is called.
   *
   * @param code Method ID (application specific) to dispatch.
   * @param data Params, already read from the binder transaction.
   * @param reply Return values that should be written into. May be null for oneway transactions.
   * @return Whether the method was dispatched and attempted.
   */
  public abstract boolean handleTransact(int code, Parcel data, Parcel reply)
      throws RemoteException;
}
