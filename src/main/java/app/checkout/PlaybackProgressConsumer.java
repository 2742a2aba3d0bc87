/*
 * Receives playback progress in milliseconds as a Long and pushes it onto the presenter's current
 * view, cast to a type chosen by variant. Variant 0 binds whole seconds to a label and a 0–1000
 * value to a progress bar. Any other variant binds a 0–1 fraction and a minutes:seconds string.
 */
package app.checkout;

import java.util.function.Consumer;

import app.base2.BaseScreen;
import app.screen4.PaymentFormScreen;

import timefmt.TimeFormatter;

public final class PlaybackProgressConsumer implements Consumer {
  public final CheckoutPresenter owner;
  /**
   * Total duration in milliseconds, the divisor for both progress forms; the divisions are in
   * float, so a zero duration yields an infinite or NaN fraction rather than an exception.
   */
  public final long logTag;
  public final int variant;

  public PlaybackProgressConsumer(CheckoutPresenter baseScreen, long duration, int variant) {
    this.variant = variant;
    this.owner = baseScreen;
    this.logTag = duration;
  }

  @Override
  public final void accept(Object obj) {

    switch (variant) {
      case 0:
        {
          CheckoutPresenter presenter = owner;
          long progressMs = ((Long) obj).longValue();
          // Adds one second before dividing, so 0 ms shows 1 and 1500 ms shows 2.
          long seconds = (progressMs + 1000) / 1000;
          ((PlaybackControls) presenter.view).timeLabel.bind(
              String.valueOf(seconds));
          // Scale 0 to 1000: 30000 of 60000 ms binds 500.
          long durationMs = logTag;
          ((PlaybackControls) presenter.view).progressBar.bind(
              (int) (((float) progressMs / durationMs) * 1000));
          break;
        }
      default:
        {
          CheckoutPresenter presenter = owner;
          long progressMs = ((Long) obj).longValue();

          float fraction = (float) progressMs / logTag;
          ((PaymentFormScreen) presenter.view).summary.bind(fraction);

          TimeFormatter formatter = presenter.dependencies().formatter;
          // Negative progress is formatted by its absolute value, with a leading dash.
          boolean isNegative = progressMs < 0;
          long elapsed = Math.abs(progressMs);
          StringBuilder timeText = new StringBuilder();
          if (isNegative) timeText.append("–");
          // For example, 75500 ms gives minutes 1 and seconds 15; 5000 ms gives seconds 5, which
          // is under 10, so a formatted zero is added before it.
          long minutes = elapsed / 60000;
          long secondsRemainder = (elapsed % 60000) / 1000;
          timeText.append(formatter.format(minutes));
          timeText.append(":");
          if (secondsRemainder < 10) timeText.append(formatter.format(0L));
          timeText.append(formatter.format(secondsRemainder));

          ((PaymentFormScreen) presenter.view).secondOptions.bind(
              presenter.strings().localize(timeText.toString()));
          break;
        }
    }
  }
}
