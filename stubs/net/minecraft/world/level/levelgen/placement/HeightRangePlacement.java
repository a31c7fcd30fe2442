// Stand-in for Minecraft 1.18.2's HeightRangePlacement: a y uniform between two anchors, both included.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
	private final VerticalAnchor bottom;
	private final VerticalAnchor top;

	private HeightRangePlacement(VerticalAnchor bottom, VerticalAnchor top) {
		this.bottom = bottom;
		this.top = top;
	}

	public static HeightRangePlacement m_191680_(VerticalAnchor bottom, VerticalAnchor top) {
		return new HeightRangePlacement(bottom, top);
	}

	@Override
	public Stream<BlockPos> getPositions(Random random, BlockPos pos) {
		// If top is below bottom, this throws; Minecraft's returns the bottom y.
		int y = bottom.resolveY() + random.nextInt(top.resolveY() - bottom.resolveY() + 1);
		return Stream.of(new BlockPos(pos.getX(), y, pos.getZ()));
	}
}
