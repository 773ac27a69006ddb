// Stand-in for the game engine's Android runtime.
package RunLoop;

public class CRun {}
