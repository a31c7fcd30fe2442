// Stand-in for Minecraft 1.18.2's GenerationStep: the step of generation a feature is placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
