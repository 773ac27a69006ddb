// Stand-in for the game engine's Android runtime.
package Conditions;

public class CCndExtension {}
