// Stand-in for Play services' StatusExceptionMapper: turns a failed call's status into the exception
// (or failure value) its task fails with.
package results;

import com.google.android.gms.common.api.q_2;

public interface FailureConverter {
    Object getFailure(q_2 status);
}
