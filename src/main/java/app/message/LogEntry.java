package app.message;

import java.io.Serializable;

/**
 * Serializable type with no members; format casts each entry to LogPattern.
 */
public interface LogEntry extends Serializable {
}
