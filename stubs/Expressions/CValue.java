// Stand-in for the game engine's Android runtime.
package Expressions;

public class CValue
{
	private final String string;

	public CValue(String string) { this.string = string; }

	public String getString() { return string; }
}
