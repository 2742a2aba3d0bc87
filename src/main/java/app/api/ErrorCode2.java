/*
 * Enumerates error kinds, each paired with a fixed integer code.
 */
package app.api;

public enum ErrorCode2 {
	GENERAL_ERROR(0),
	TOPUP_REQUEST_NOT_VALID(1),
	WITHDRAW_REQUEST_NOT_VALID(2),
	COMPENSATE_REQUEST_NOT_VALID(3),
	;
	
	public final int code;
	
	ErrorCode2(int code) {
		this.code = code;
	}
  
}
