package analytics;

import android.os.RemoteException;

import java.util.HashMap;

/**
 * Forwards evaluation calls to the container's remote custom evaluator.
 *
 * RemoteExceptions are logged and yield null.
 */
public final class CustomEvaluatorAdapter implements ReferralCardCreator {
    public final ContainerRuntime service;

    public CustomEvaluatorAdapter(ContainerRuntime service) {
        this.service = service;
    }

    /**
     * @see ReferralCardCreator#evaluate(String, HashMap)
     */
    @Override
    public Object evaluate(String name, HashMap<String, Object> args) {
        // Only RemoteException is caught, and it yields null. A null result therefore does not
        // show whether the remote call failed. Other exceptions propagate.
        try {
            return service.customEvaluator.evaluate(name, args);
        } catch (RemoteException e) {
            Operations.logWarning("Error calling customEvaluator proxy:"
                + e.getMessage());
            return null;
        }
    }
  }
