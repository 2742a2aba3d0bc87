package app.view;

import ui.ActionField;

/**
 * ValueItem that keeps the action runnable in callback; its setValue only casts the value to
 * String and leaves value unchanged.
 */
public final class RunnableHolder extends ValueItem implements ActionField {

	public Runnable callback;

	@Override
	public final void setAction(Runnable callback) {
		this.callback = callback;
	}

	@Override
	public final void setValue(Object value) {
		String text = (String) value;
	}

}
