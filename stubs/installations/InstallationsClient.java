// Stand-in for Firebase's installations client (installations.InstallationsClient): fetches the
// installation id and its auth token.
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    Task fetchId();

    Task fetchToken();
}
