/*
 * Loads the mod once and checks what it registers: blocks, items, the tier and armour material
 * behind each metal's gear, ore generation by dimension and height, rule tests, biome loading and
 * network message round trips. Metals are named by the upper-case field prefixes in MATERIALS,
 * from which the tests build item field names, feature class names and ore ids, so a renamed field
 * or class shows up as a reflection error. Helpers read public static RegistryObject fields by
 * reflection, and ORE_TOPS holds the highest height each ore may reach.
 */
package mellevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import mellevan.init.MellevanModBlocks;
import mellevan.init.MellevanModFeatures;
import mellevan.init.MellevanModItems;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class MellevanModTest {
	/** Each metal and the RegistryObject of its material item. */
	private static final Map<String, String> MATERIALS = Map.ofEntries(Map.entry("MELLEVAN", "MELLEVAN_INGOT"), Map.entry("CRYPTALIUM", "CRYPTALIUM_DUST"),
			Map.entry("MINERALIUM", "MINERALIUM_INGOT"), Map.entry("EXTRALION", "EXTRALION_INGOT"), Map.entry("NOTALIUM", "NOTALIUM"),
			Map.entry("CRYPTONALIUM", "CRYPTONALIUM_INGOT"), Map.entry("MONIUM", "MONIUM"), Map.entry("KYNALION", "KYNALION_INGOT"),
			Map.entry("OCTRALIUM", "OCTRALIUM_DUST"), Map.entry("NINALIUM", "NINALIUM"), Map.entry("MINECTRALION", "MINECTRALION_INGOT"),
			Map.entry("KINETALION", "KINETALION_INGOT"), Map.entry("KINOTALIUM", "KINOTALIUM"), Map.entry("RENALIUM", "RENALIUM_INGOT"),
			Map.entry("MINOTERALIUM", "MINOTERALIUM_INGOT"), Map.entry("KERTALIUM", "KERTALIUM_INGOT"), Map.entry("EXTRONALIUM", "EXTRONALIUM_INGOT"),
			Map.entry("RINEMALIUM", "RINEMALIUM_DUST"));
	/** The top of each feature's height range. */
	private static final Map<String, Integer> ORE_TOPS = Map.ofEntries(Map.entry("mellevan", 63), Map.entry("cryptalium", 33), Map.entry("mineralium", 23),
			Map.entry("extralion", 18), Map.entry("notalium", 16), Map.entry("cryptonalium", 12), Map.entry("monium", 12), Map.entry("kynalion", 10),
			Map.entry("octralium", 9), Map.entry("kinetalion", 63), Map.entry("minoteralium", 13), Map.entry("kertalium", 11), Map.entry("rinemalium", 11),
			Map.entry("ninalium", 8), Map.entry("minectralion", 7), Map.entry("kinotalium", 7), Map.entry("renalium", 7), Map.entry("extronalium", 7));
	/**
	 * Set once by start() and read by the tests that build ids from it.
	 */
	private static String modId;

	/**
	 * Runs once for the whole class, so every test shares one loaded mod and whatever earlier
	 * tests registered.
	 */
	@BeforeAll
	static void start() throws Exception {
		modId = Launcher.load();
	}

	@Test
	void startConstructsTheModOfModsTomlWithItsRegistersAndChannel() {
		assertEquals(MellevanMod.MODID, modId);
		// Each register must be wired to Forge: the registry entry under the id has to be the very
		// object that the RegistryObject holds.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mellevan:mellevan_log")), MellevanModBlocks.MELLEVAN_LOG.get());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mellevan:mellevan_ingot")), MellevanModItems.MELLEVAN_INGOT.get());
		assertSame(ForgeRegistries.FEATURES.getValue(new ResourceLocation("mellevan:mellevan_ore")), MellevanModFeatures.MELLEVAN_ORE.get());
		assertEquals(new ResourceLocation("mellevan:mellevan"), MellevanMod.PACKET_HANDLER.getName());
		assertEquals("1", MellevanMod.PACKET_HANDLER.getProtocolVersion());
	}

	@Test
	void everyBlockIsRegisteredUnderItsIdAndTheWoodSetHasItsKinds() throws Exception {
		List<RegistryObject<?>> blocks = registryObjects(MellevanModBlocks.class);
		// Counts every public static RegistryObject field, so adding a block means raising this
		// and the registry count below.
		assertEquals(46, blocks.size());
		for (RegistryObject<?> block : blocks)
			assertSame(ForgeRegistries.BLOCKS.getValue(block.getId()), block.get(), block.getId().toString());
		// Expects the Forge block registry to hold the mod's 46 blocks and nothing else.
		assertEquals(46, ForgeRegistries.BLOCKS.getKeys().size());
		assertInstanceOf(RotatedPillarBlock.class, MellevanModBlocks.MELLEVAN_WOOD.get());
		assertInstanceOf(RotatedPillarBlock.class, MellevanModBlocks.MELLEVAN_LOG.get());
		assertInstanceOf(LeavesBlock.class, MellevanModBlocks.MELLEVAN_LEAVES.get());
		assertInstanceOf(StairBlock.class, MellevanModBlocks.MELLEVAN_STAIRS.get());
		assertInstanceOf(SlabBlock.class, MellevanModBlocks.MELLEVAN_SLAB.get());
		assertInstanceOf(FenceBlock.class, MellevanModBlocks.MELLEVAN_FENCE.get());
		assertInstanceOf(FenceGateBlock.class, MellevanModBlocks.MELLEVAN_FENCE_GATE.get());
		assertInstanceOf(PressurePlateBlock.class, MellevanModBlocks.MELLEVAN_PRESSURE_PLATE.get());
		assertInstanceOf(WoodButtonBlock.class, MellevanModBlocks.MELLEVAN_BUTTON.get());
	}

	@Test
	void everyItemIsRegisteredAndBlockItemsHoldTheirBlocksAndMaterialsAreInTheirTab() throws Exception {
		List<RegistryObject<?>> items = registryObjects(MellevanModItems.class);
		assertEquals(226, items.size());
		for (RegistryObject<?> item : items)
			assertSame(ForgeRegistries.ITEMS.getValue(item.getId()), item.get(), item.getId().toString());
		for (RegistryObject<?> block : registryObjects(MellevanModBlocks.class))
			assertSame(block.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getId())).getBlock(), block.getId().toString());
		// Leaves go in tab f_40750_, while every material item in MATERIALS goes in f_40753_.
		assertSame(CreativeModeTab.f_40750_, MellevanModItems.MELLEVAN_LEAVES.get().getItemCategory());
		for (String material : MATERIALS.values())
			assertSame(CreativeModeTab.f_40753_, item(material).getItemCategory(), material);
	}

	@Test
	void eachMetalsToolsShareItsTierWhichRepairsWithItsOwnMaterialOnly() throws Exception {
		// Maps each field-name suffix to the class its tool must be, e.g. MELLEVAN plus _PICKAXE
		// to PickaxeItem.
		Map<String, Class<?>> kinds = Map.of("PICKAXE", PickaxeItem.class, "AXE", AxeItem.class, "SWORD", SwordItem.class, "SHOVEL", ShovelItem.class,
				"HOE", HoeItem.class);
		for (String metal : MATERIALS.keySet()) {
			List<String> tiers = new ArrayList<>();
			for (Map.Entry<String, Class<?>> kind : kinds.entrySet()) {
				Item tool = item(metal + "_" + kind.getKey());
				assertInstanceOf(kind.getValue(), tool);
				Tier tier = ((TieredItem) tool).getTier();
				// The five tier values are turned into one string so that tiers compare by value;
				// the check after the loop then allows only one distinct string per metal, even if
				// the tools hold different Tier objects.
				tiers.add(List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6604_(), tier.m_6601_()).toString());
				assertTrue(tier.m_6282_().test(new ItemStack(item(MATERIALS.get(metal)))), metal);
				// The repair ingredient must accept the metal's own material and reject another
				// metal's, which otherMaterial picks.
				assertFalse(tier.m_6282_().test(new ItemStack(item(otherMaterial(metal)))), metal);
			}
			assertEquals(1, tiers.stream().distinct().count(), metal + " tiers " + tiers);
		}
	}

	@Test
	void eachMetalHasFourArmourPiecesOnTheirSlotsOfOneMaterialRepairedWithItsOwn() throws Exception {
		Map<String, EquipmentSlot> pieces = Map.of("HELMET", EquipmentSlot.HEAD, "CHESTPLATE", EquipmentSlot.CHEST, "LEGGINGS", EquipmentSlot.LEGS, "BOOTS",
				EquipmentSlot.FEET);
		for (String metal : MATERIALS.keySet()) {
			for (Map.Entry<String, EquipmentSlot> piece : pieces.entrySet()) {
				// Field names follow metal_ARMOR_piece, e.g. KYNALION_ARMOR_BOOTS, which must be
				// worn on EquipmentSlot.FEET.
				ArmorItem armor = (ArmorItem) item(metal + "_ARMOR_" + piece.getKey());
				ArmorMaterial material = armor.getMaterial();
				assertEquals(piece.getValue(), armor.getSlot());
				// The material name is the lower-cased metal plus _armor, e.g. kynalion_armor.
				assertEquals(metal.toLowerCase() + "_armor", material.m_6082_());
				assertTrue(material.m_6230_().test(new ItemStack(item(MATERIALS.get(metal)))), metal);
				assertFalse(material.m_6230_().test(new ItemStack(item(otherMaterial(metal)))), metal);
			}
		}
	}

	@Test
	void oresGenerateInOverworldStoneWithinTheirHeightRangeAndNotInTheNether() {
		// Collects, per placed feature id, IntSummaryStatistics that the checks below read as
		// placement heights.
		Map<ResourceLocation, IntSummaryStatistics> placed = Launcher.placed(Launcher.generate(Level.f_46428_, new ResourceLocation("plains"), 42, 16), 16);
		// The placed ids must be exactly the 18 ORE_TOPS ids with modId as namespace, e.g.
		// modId:rinemalium_ore; an ore that never places in this sample fails here.
		assertEquals(ORE_TOPS.keySet().stream().map(ore -> new ResourceLocation(modId, ore + "_ore")).collect(Collectors.toSet()), placed.keySet());
		placed.forEach((ore, heights) -> {
			assertTrue(heights.getMin() >= -64, ore.toString());
			// The path is cut back to the ORE_TOPS key: rinemalium_ore gives rinemalium, whose top
			// of 11 is the upper end of RinemaliumOreFeature's height range.
			assertTrue(heights.getMax() <= ORE_TOPS.get(ore.m_135815_().replace("_ore", "")), ore + " up to " + heights.getMax());
		});
		// The same request for the NETHER dimension must place nothing, which rests on each
		// feature's dimension check.
		assertEquals(Map.of(), Launcher.placed(Launcher.generate(Level.NETHER, new ResourceLocation("plains"), 42, 16), 16));
		// Every metal's rule test type must be registered as metal_ore_match, e.g.
		// rinemalium_ore_match by RinemaliumOreFeature at common setup.
		for (String metal : MATERIALS.keySet())
			assertTrue(Registry.f_122861_.keySet().contains(new ResourceLocation(modId, metal.toLowerCase() + "_ore_match")), metal);
	}

	@Test
	void ruleTestsAcceptStoneOnlyAndEveryBiomeGetsAllOres() throws Exception {
		Block otherOre = MellevanModBlocks.CRYPTALIUM_ORE.get();
		for (String metal : MATERIALS.keySet()) {
			// Builds the feature class name from the metal: RINEMALIUM gives R plus inemalium plus
			// OreFeature, that is RinemaliumOreFeature.
			Class<?> feature = Class.forName("mellevan.world.features.ores." + metal.charAt(0) + metal.substring(1).toLowerCase() + "OreFeature");
			// Reads the static CONFIGURED_FEATURE by reflection; if that feature's feature() never
			// ran during loading, the field is null and value() throws.
			ConfiguredFeature<?, ?> configured = (ConfiguredFeature<?, ?>) ((Holder<?>) feature.getField("CONFIGURED_FEATURE").get(null)).value();
			OreConfiguration config = (OreConfiguration) configured.config();
			// The target must accept the default state of Blocks.f_50069_ and refuse the default
			// states of Blocks.f_50016_ and another mod ore.
			assertTrue(config.target.m_7715_(Blocks.f_50069_.m_49966_(), new Random()), metal);
			assertFalse(config.target.m_7715_(Blocks.f_50016_.m_49966_(), new Random()), metal);
			assertFalse(config.target.m_7715_(otherOre.m_49966_(), new Random()), metal);
		}
		// No biome has this id, so the mod's listener must add the ores whatever the biome id is.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("mellevan:no_such_biome"));
		MinecraftForge.EVENT_BUS.post(event);
		List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
		// Duplicates collapse under distinct, so this asks for 18 different placed features, one
		// per metal.
		assertEquals(18, ores.stream().distinct().count());
	}

	/**
	 * Records compare by value, so the decoded copies equal the sent ones in the final assertion.
	 */
	record Ping(int value) {
	}

	record Note(String text) {
	}

	@Test
	void networkMessagesReachTheirOwnHandlersDecoded() {
		List<Object> received = new ArrayList<>();
		// Each registration supplies how to write, read and handle its class; the buffer must read
		// fields back in the order they were written.
		MellevanMod.addNetworkMessage(Ping.class, (ping, buf) -> buf.writeInt(ping.value()), buf -> new Ping(buf.readInt()), (ping, context) -> received.add(ping));
		MellevanMod.addNetworkMessage(Note.class, (note, buf) -> buf.writeUtf(note.text()), buf -> new Note(buf.readUtf()), (note, context) -> received.add(note));
		// The assertion right after the sends requires each message to be decoded and handled
		// before sendToServer returns, and in send order.
		MellevanMod.PACKET_HANDLER.sendToServer(new Note("hello"));
		MellevanMod.PACKET_HANDLER.sendToServer(new Ping(7));
		assertEquals(List.of(new Note("hello"), new Ping(7)), received);
	}

	/**
	 * Collects public fields, inherited ones included, whose declared type is exactly
	 * RegistryObject; get(null) needs them to be static.
	 */
	private static List<RegistryObject<?>> registryObjects(Class<?> holder) throws IllegalAccessException {
		List<RegistryObject<?>> objects = new ArrayList<>();
		for (Field field : holder.getFields())
			if (field.getType() == RegistryObject.class)
				objects.add((RegistryObject<?>) field.get(null));
		return objects;
	}

	/**
	 * Looks an item up by its field name, e.g. MELLEVAN_INGOT; a missing field throws
	 * NoSuchFieldException and fails the test.
	 */
	private static Item item(String name) throws ReflectiveOperationException {
		return (Item) ((RegistryObject<?>) MellevanModItems.class.getField(name).get(null)).get();
	}

	private static String otherMaterial(String metal) {
		// Gives RINEMALIUM_DUST for MELLEVAN and MELLEVAN_INGOT for every other metal, so it is
		// never the metal's own material.
		return MATERIALS.get(metal.equals("MELLEVAN") ? "RINEMALIUM" : "MELLEVAN");
	}
}
