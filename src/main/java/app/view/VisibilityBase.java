package app.view;

import app.ui.Control;

/**
 * Base control whose setEnabled and setVisible are final and empty, so subclasses can't override
 * them.
 */
public class VisibilityBase implements Control, ProgressSlot {

	@Override
	public final void setEnabled(boolean enabled) {
	}

	@Override
	public final void setVisible(boolean visible) {
	}

}
