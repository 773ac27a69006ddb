// Stand-in for the game engine's Android runtime.
package Runtime;

import Extensions.CRunExtension;
import RunLoop.CObject;
import RunLoop.CRun;
import android.app.Activity;

public class MMFRuntime extends Activity
{
	/** Binds a new extension object to this running activity. */
	public <T extends CRunExtension> T createExtension(T ext) {
		ext.ho = new CObject(this);
		ext.rh = new CRun();
		return ext;
	}
}
