/*
 * Single-constant enum whose private constructor takes no arguments and stores nothing.
 */
package app.api;

public enum CustomTariffNameType
{
	CUSTOM_TARIFF_NAME;
	
	private CustomTariffNameType()
	{
		
	}
}
