// Stand-in for the card-scan SDK's scanning screen: a plain activity (no camera is opened here).
package scan;

import android.app.Activity;

public class ScanActivity extends Activity {
}
