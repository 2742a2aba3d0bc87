/*
 * Immutable bundle of a timestamp, a timezone offset and a timezone id, any of which may be null,
 * with a readable toString.
 */
package app.messages;

import strings.StringUtil;

public final class TimeInfo {
	public final Long timestamp;
	public final Long timezoneOffset;
	public final String timezoneId;

	public TimeInfo(final Long timestamp, final Long timezoneOffset, final String timezoneId) {
		this.timestamp = timestamp;
		this.timezoneOffset = timezoneOffset;
		this.timezoneId = timezoneId;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("TimeInfo{timestamp=");
		sb.append(this.timestamp);
		sb.append(", timezoneOffset=");
		sb.append(this.timezoneOffset);
		sb.append(", timezoneId='");
		// The Long fields print as null when unset; the id goes through StringUtil between single
		// quotes.
		return StringUtil.appendAndBuild(sb, this.timezoneId, "'}");
	}
}
