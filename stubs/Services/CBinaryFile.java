// Stand-in for the game engine's Android runtime.
package Services;

public class CBinaryFile {}
