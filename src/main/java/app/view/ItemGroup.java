package app.view;

import ui.ConfigurableControl;
import ui.Field;
import ui.FieldGroup;

/**
 * FieldGroup that returns its three public items from the getters, giving null for any not yet
 * assigned; setHandler discards the runnable it receives.
 */
public final class ItemGroup extends VisibilityBase implements FieldGroup {

	public ValueItem primaryItem;
	public ValueItem secondaryItem;
	public ConfigurableItem toolbar;

	@Override
	public final void setHandler(Runnable runnable) {
	}

	@Override
	public final Field getPrimary() {
		return primaryItem;
	}

	@Override
	public final Field getSecondary() {
		return secondaryItem;
	}

	@Override
	public final ConfigurableControl getToolbar() {
		return toolbar;
	}

}
