// Stand-in for Minecraft 1.18.2's Holder: a reference to one value.
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
