// Stand-in for androidx's ComponentActivity under the name its callers give it: an activity that
// registers contracts for results (registerForActivityResult, here registerForResult). The
// launcher starts the contract's intent; the parsed answer goes to the callback.
package ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import result.ResultLauncher;

/**
 * Registers contracts with request codes counting up from 0x200 and sends each result back by that
 * code. Unlike androidx, this stub does not refuse a registration made after the activity has
 * started.
 */
public class ActivityContext extends AppCompatActivity {
    private static final int FIRST_REQUEST_CODE = 0x200;

    private final ArrayList<Object[]> registrations = new ArrayList<>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResultLauncher registerForResult(ActivityResultCallback callback, Object contract) {
        final int requestCode = FIRST_REQUEST_CODE + registrations.size();
        final ActivityResultContract resultContract = (ActivityResultContract) contract;
        registrations.add(new Object[]{callback, resultContract});
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(resultContract.createIntent(ActivityContext.this, input), requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index < 0 || index >= registrations.size()) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Object[] registration = registrations.get(index);
        ((ActivityResultCallback) registration[0]).onActivityResult(
                ((ActivityResultContract) registration[1]).parseResult(resultCode, data));
    }
}
