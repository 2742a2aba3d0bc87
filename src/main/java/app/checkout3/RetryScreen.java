package app.checkout3;

import app.checkout3.commands.MergeAccountCommandType;
import app.core.ColorSet;

/**
 * A screen that offers the passenger a retry: it sends its view the commands the retry prompt
 * asks for, and dismisses the prompt it showed.
 */
public interface RetryScreen {
    void dismissRetry(ColorSet retryAction);

    void sendCommand(MergeAccountCommandType command, Object value);
}
