// Stand-in for the TFLite dynamite logger creator's interface (minified as binding.LoggerCreator).
package binding;

import android.os.IInterface;

public interface LoggerCreator extends IInterface {
}
