/*
 * ScreenModel holding the binders that a presenter reaches by casting its view, as TriggerRunnable
 * does. The constructor sets none of the fields, so each stays null until it is assigned, and
 * emitting on an unset one throws a NullPointerException.
 */
package app.trigger;

import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.ImageViewBinder;
import app.list2.ButtonBinder;
import app.list2.ImageSourceBinder;
import app.list2.TextFieldBinder;
import app.list2.ValueBinder;
import app.list2.BinderContext;

import booking.ScreenModel;

public final class TriggerModule extends ScreenModel {

	/**
	 * The five text field triggers that TriggerRunnable fires by emitting null.
	 */
	public TextFieldBinder startTrigger;
	public TextFieldBinder pauseTrigger;
	public TextFieldBinder resumeTrigger;
	public TextFieldBinder refreshTrigger;
	public TextFieldBinder retryTrigger;

	public SimpleViewBinder cancelTrigger;
	public SimpleViewBinder closeTrigger;

	public SimpleViewBinder flushTrigger;
	public ImageSourceBinder store;
	public ImageViewBinder filterSource;

	public ValueBinder eventSource;
	public ValueBinder stateSource;
	
	public SimpleViewBinder completeSink;
	public SimpleViewBinder errorSink;
	public ButtonBinder eventSink;
	public ButtonBinder dataSink;
	public BaseViewBinder statePublisher;

	/**
	 * Passes the context to ScreenModel unchanged.
	 */
	public TriggerModule(BinderContext triggers) {
		super(triggers);
	}

}
