// Stand-in for the card-scan SDK's scan sheet under its minified name (s40.k_2): the launcher that
// its screen registers for the scan's activity result (a) and the scan contract (b). No camera here:
// the contract opens no scanner and its answer is always no card (null).
package s40;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class k_2 {
    public static final ActivityResultContract<Object, Object> b = new ActivityResultContract<Object, Object>() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent();
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return null;
        }
    };

    public Object a;
}
