// Stand-in for the game engine's Android runtime.
package RunLoop;

import Runtime.MMFRuntime;

public class CRun
{
	public final MMFRuntime app;

	public CRun(MMFRuntime app) { this.app = app; }
}
