package app.messages;

import app.api.Driver;
import app.api.DriverSession;
import app.api.User;

public final class ChatMessageWrapper extends MessageWrapper {
	public ChatMessageWrapper(final DriverSession driverSession) {
		this.payload = driverSession;
	}

	/**
	 * Null when there is no payload; a non-null payload must be a DriverSession here.
	 */
	public final Driver getHeader() {
		final Object payload = this.payload;
		if (payload == null) {
			return null;
		}
		return ((DriverSession) payload).driver;
	}

	/**
	 * Null propagates from a missing payload or a missing driver.
	 */
	public final String getTitle() {
		final Object header = this.getHeader();
		if (header == null) {
			return null;
		}
		return ((User) header).phone;
	}

	/** The session's driver; null with no payload. */
	public final Driver driver() {
		return this.getHeader();
	}

	/** The driver's profile, with the name and photo shown: the driver's own; null with no driver. */
	public final User profile() {
		final Driver driver = this.getHeader();
		if (driver == null) {
			return null;
		}
		final User user = new User();
		user.fullName = driver.overriddenFullName;
		user.imageUrl = driver.overriddenImageUrl;
		return user;
	}
}
