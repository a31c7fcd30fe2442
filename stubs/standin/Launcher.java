// Stand-in for Forge's mod loader and a server: loads the mod of META-INF/mods.toml as Forge does, then generates ore in a small world.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	private static final List<ResourceKey<Level>> DIMENSIONS = List.of(Level.f_46428_, Level.NETHER, Level.END);

	/** Usage: dimension biome seed chunks, for example minecraft:overworld minecraft:plains 42 16 */
	public static void main(String[] args) throws Exception {
		ResourceKey<Level> dimension = DIMENSIONS.stream().filter(key -> key.location().equals(new ResourceLocation(args[0]))).findFirst().orElse(null);
		if (dimension == null) {
			System.out.println("Unknown dimension " + args[0] + ": it is one of minecraft:overworld, minecraft:the_nether, minecraft:the_end");
			System.exit(2);
		}
		String modId = load();
		int chunks = Integer.parseInt(args[3]);
		Level level = generate(dimension, new ResourceLocation(args[1]), Long.parseLong(args[2]), chunks);
		System.out.printf("%s registered %d blocks, %d items, %d features, %d rule test types%n", modId, count(ForgeRegistries.BLOCKS.getKeys(), modId),
				count(ForgeRegistries.ITEMS.getKeys(), modId), count(ForgeRegistries.FEATURES.getKeys(), modId), count(Registry.f_122861_.keySet(), modId));
		Map<ResourceLocation, IntSummaryStatistics> placed = placed(level, chunks);
		System.out.printf("Generated %d chunks of %s in %s with seed %s: %d kinds of block placed%n", chunks, args[0], args[1], args[2], placed.size());
		placed.forEach((block, heights) -> System.out.printf("  %-28s %5d blocks  y %d to %d%n", block, heights.getCount(), heights.getMin(), heights.getMax()));
	}

	/** Does Forge's part in starting the mod: its subscribers, its {@code @Mod} class, the registry events and common setup. Returns the mod id. */
	public static String load() throws Exception {
		URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		String modId;
		try (InputStream in = modsToml.openStream()) {
			// The first modId = "..." text anywhere is taken, even in a TOML comment or a
			// dependency table; Forge parses the TOML and reads the mods table.
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("mods.toml names no modId");
			modId = matcher.group(1);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (Class<?> type : classes(Path.of(modsToml.toURI()).getParent().getParent())) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		// Subscriber classes were registered above, before the @Mod class is built, so on this bus
		// their listeners run before any the constructor adds; Forge builds the mod class first.
		modClass.getConstructor().newInstance();
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modBus.post(new FMLCommonSetupEvent());
		return modId;
	}

	/** Loads the biome, then places its underground ores in a row of chunks of stone from y -64 to 31, air above. */
	public static Level generate(ResourceKey<Level> dimension, ResourceLocation biome, long seed, int chunks) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(event);
		Level level = new Level(dimension);
		chunkColumns(chunks).filter(pos -> pos.getY() <= 31).forEach(pos -> level.setBlock(pos, Blocks.f_50069_.m_49966_(), 2));
		// One random stream runs through every chunk and feature here, so a chunk's ores depend on
		// the chunks before it; Minecraft reseeds each chunk's features from the world seed and
		// the chunk's position.
		Random random = new Random(seed);
		for (int chunk = 0; chunk < chunks; chunk++) {
			for (Holder<PlacedFeature> feature : event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES))
				feature.value().place(level, random, new BlockPos(chunk * 16, 0, 0));
		}
		return level;
	}

	/** The blocks other than stone and air in the chunks, by id, with their count and heights. */
	public static Map<ResourceLocation, IntSummaryStatistics> placed(Level level, int chunks) {
		Map<ResourceLocation, IntSummaryStatistics> placed = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		chunkColumns(chunks).forEach(pos -> {
			Block block = level.getBlockState(pos).m_60734_();
			if (block != Blocks.f_50069_ && block != Blocks.f_50016_)
				placed.computeIfAbsent(ForgeRegistries.BLOCKS.getKey(block), id -> new IntSummaryStatistics()).accept(pos.getY());
		});
		return placed;
	}

	private static Stream<BlockPos> chunkColumns(int chunks) {
		// Every dimension spans y -64 to 319 here; Minecraft's Nether and End span 0 to 255.
		return Stream.iterate(0, x -> x < chunks * 16, x -> x + 1).flatMap(x -> Stream.iterate(0, z -> z < 16, z -> z + 1)
				.flatMap(z -> Stream.iterate(-64, y -> y < 320, y -> y + 1).map(y -> new BlockPos(x, y, z))));
	}

	private static long count(Set<ResourceLocation> ids, String modId) {
		return ids.stream().filter(id -> id.getNamespace().equals(modId)).count();
	}

	private static List<Class<?>> classes(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			return files.filter(file -> file.toString().endsWith(".class")).<Class<?>>map(file -> {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				try {
					return Class.forName(name, false, Launcher.class.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).toList();
		}
	}
}
