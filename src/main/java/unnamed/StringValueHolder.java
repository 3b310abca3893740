/*
 * UI state that carries one final string value and nothing else.
 */
package unnamed;

public final class StringValueHolder extends UiState
{
	public final String value;

	public StringValueHolder(String value) 
	{
		this.value = value;
	}
}
