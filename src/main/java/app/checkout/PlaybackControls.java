package app.checkout;

import app.list2.LabelBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;
import app.list2.ViewContext;

import booking.BookingPresenter;

/**
 * Playback view binders; the constructor leaves every binder null, so each must be set before use.
 */
public final class PlaybackControls extends BookingPresenter {
  public SimpleViewBinder durationView;
  public SimpleViewBinder titleView;
  public TextBinder timeLabel;
  public LabelBinder progressBar;
  public SimpleViewBinder elapsedView;
  public SimpleViewBinder subtitleView;

  public PlaybackControls(ViewContext viewContext) {
    super(viewContext);

  }
}
