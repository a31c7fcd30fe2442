// Stand-in for Minecraft 1.18.2's ResourceKey: the id of one registered thing, such as a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
