// Stand-in for the game engine's Android runtime.
package Actions;

import RunLoop.CRun;

public class CActExtension
{
	private final String[] params;

	public CActExtension(String... params) { this.params = params; }

	public String getParamExpString(CRun rh, int n) { return params[n]; }
}
