/*
 * Single-constant enum with a no-argument constructor and no stored fields.
 */
package app.api;

public enum UnknownErrorType
{
	UNKNOWN_ERROR;

	UnknownErrorType()
	{

	}
}
