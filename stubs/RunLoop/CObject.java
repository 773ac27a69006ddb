// Stand-in for the game engine's Android runtime.
package RunLoop;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class CObject
{
	/** Event codes pushed, queued for the event loop. */
	public final List<Integer> events = new ArrayList<>();
	private final Context context;

	public CObject(Context context) { this.context = context; }

	public Context getControlsContext() { return context; }

	public void pushEvent(int code, int param) { events.add(code); }
}
