package app.settings2;

import app.core.Flag;
import app.model.Address2;

public final class SettingsHolder {

	/**
	 * Null until assigned; nothing here fills it.
	 */
	public Address2 settings;

	/** As the app's settings holder (the payment preferences' settings): the settings wrapper it holds, their values by name. */
	public Object target;

	/** The measurement flags that the upload jobs read, each giving its default. */
	public static final Flag sgtmUpload = new Flag("measurement.sgtm.upload_enabled", Boolean.FALSE);
	public static final Flag uploadDelay = new Flag("measurement.sgtm.upload_min_delay_millis", Long.valueOf(5000L));
	public static final Flag triggerUriMaxAge = new Flag("measurement.trigger_uri.max_age_millis", Long.valueOf(2592000000L));
	public static final Flag batchUploadDelay = new Flag("measurement.sgtm.batch.upload_delay_millis", Long.valueOf(5000L));

}
