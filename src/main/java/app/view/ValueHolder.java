package app.view;

import ui.ValueControl;

public class ValueHolder extends VisibilityBase implements ValueControl, InfoSlot, ChevronSlot {

	public Object value;

	/**
	 * Overwrites the previous value; null is accepted and stored.
	 */
	@Override
	public void setValue(Object value) {
		this.value = value;
	}

}
