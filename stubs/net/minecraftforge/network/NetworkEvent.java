// Stand-in for Forge 40's NetworkEvent: the context a message handler is called with.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
	}
}
