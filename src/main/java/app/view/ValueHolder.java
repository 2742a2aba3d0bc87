package app.view;

import ui.ValueControl;

public class ValueHolder extends VisibilityBase implements ValueControl, InfoSlot, ChevronSlot {

	public Object value;

	public ValueHolder() {
	}

	/** A holder that starts with no value; the number says which use it was made for. */
	public ValueHolder(int use) {
	}

	/**
	 * Overwrites the previous value; null is accepted and stored.
	 */
	@Override
	public void setValue(Object value) {
		this.value = value;
	}

}
