// Stand-in for androidx's ActivityResultContract under its renamed package (contracts): how to ask
// another activity and read its answer.
package contracts;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ResultContract extends ActivityResultContract<Object, Object> {
}
