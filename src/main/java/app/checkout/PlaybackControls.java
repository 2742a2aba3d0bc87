/*
 * View holder for a playback screen: a time label, a progress bar and four button elements that
 * presenters bind to. The constructor only passes the view context up.
 */
package app.checkout;

import app.list2.ViewContext;

import booking.BookingPresenter;
import booking.ScreenView;

import elements.ButtonElement;
import elements.ProgressElement;
import elements.TextElement;

public final class PlaybackControls extends BookingPresenter implements ScreenView {
  public ButtonElement durationView;
  public ButtonElement titleView;
  public TextElement timeLabel;
  public ProgressElement progressBar;
  public ButtonElement elapsedView;
  public ButtonElement subtitleView;

  public PlaybackControls(ViewContext viewContext) {
    super(viewContext);

  }
}
