// Stand-in for Minecraft 1.18.2's LeavesBlock: its kind of block, with no behaviour beyond its properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LeavesBlock extends Block {
	public LeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
