package app.settings2;

import app.model.Address2;

public final class SettingsHolder {

	/**
	 * Null until assigned; nothing here fills it.
	 */
	public Address2 settings;

}
