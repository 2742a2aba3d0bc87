// Stand-in for Play services' exception mapper (minified as sg.d_2), picked by kind: it turns a
// failed call's status into the exception its task fails with.
package sg;

import com.google.android.gms.common.api.Status;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public Exception getException(Status status) {
        return new Exception(String.valueOf(status));
    }
}
