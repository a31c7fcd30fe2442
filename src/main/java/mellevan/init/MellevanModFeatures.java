/*
 * Registers eighteen ore features with Forge's deferred feature register and, as each is
 * registered, records the generation stage, biome filter and placed-feature supplier it should be
 * added with. The registry is attached to the mod event bus by the mod constructor, which makes
 * the queued feature suppliers run during registry setup. Later, for each biome that loads,
 * addFeaturesToBiomes walks the recorded entries and appends each matching placed feature to that
 * biome's feature list for its stage. The registration list is filled only during static
 * initialization, through register.
 */
package mellevan.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import mellevan.MellevanMod;
import mellevan.world.features.ores.CryptaliumOreFeature;
import mellevan.world.features.ores.CryptonaliumOreFeature;
import mellevan.world.features.ores.ExtralionOreFeature;
import mellevan.world.features.ores.ExtronaliumOreFeature;
import mellevan.world.features.ores.KertaliumOreFeature;
import mellevan.world.features.ores.KinetalionOreFeature;
import mellevan.world.features.ores.KinotaliumOreFeature;
import mellevan.world.features.ores.KynalionOreFeature;
import mellevan.world.features.ores.MellevanOreFeature;
import mellevan.world.features.ores.MinectralionOreFeature;
import mellevan.world.features.ores.MineraliumOreFeature;
import mellevan.world.features.ores.MinoteraliumOreFeature;
import mellevan.world.features.ores.MoniumOreFeature;
import mellevan.world.features.ores.NinaliumOreFeature;
import mellevan.world.features.ores.NotaliumOreFeature;
import mellevan.world.features.ores.OctraliumOreFeature;
import mellevan.world.features.ores.RenaliumOreFeature;
import mellevan.world.features.ores.RinemaliumOreFeature;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class MellevanModFeatures {
	/**
	 * Deferred register for the feature registry under the mod's id; the entries below are only
	 * queued here and are created once MellevanMod attaches it to the mod event bus.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, MellevanMod.MODID);
	/**
	 * Must be declared before the feature fields: static initializers run in textual order, so
	 * moving it below them would leave it null when register adds to it. It ends up holding one
	 * entry per feature, in field order.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each field ties a registry name to the ore class's feature supplier and to how its placed
	 * feature is spread: the underground-ore stage, that class's biome set, and a supplier for its
	 * placed feature.
	 */
	public static final RegistryObject<Feature<?>> MELLEVAN_ORE = register("mellevan_ore", MellevanOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MellevanOreFeature.GENERATE_BIOMES, MellevanOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRYPTALIUM_ORE = register("cryptalium_ore", CryptaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CryptaliumOreFeature.GENERATE_BIOMES, CryptaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MINERALIUM_ORE = register("mineralium_ore", MineraliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MineraliumOreFeature.GENERATE_BIOMES, MineraliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> EXTRALION_ORE = register("extralion_ore", ExtralionOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ExtralionOreFeature.GENERATE_BIOMES, ExtralionOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NOTALIUM_ORE = register("notalium_ore", NotaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NotaliumOreFeature.GENERATE_BIOMES, NotaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRYPTONALIUM_ORE = register("cryptonalium_ore", CryptonaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CryptonaliumOreFeature.GENERATE_BIOMES, CryptonaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MONIUM_ORE = register("monium_ore", MoniumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MoniumOreFeature.GENERATE_BIOMES, MoniumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> KYNALION_ORE = register("kynalion_ore", KynalionOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, KynalionOreFeature.GENERATE_BIOMES, KynalionOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OCTRALIUM_ORE = register("octralium_ore", OctraliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OctraliumOreFeature.GENERATE_BIOMES, OctraliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NINALIUM_ORE = register("ninalium_ore", NinaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NinaliumOreFeature.GENERATE_BIOMES, NinaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MINECTRALION_ORE = register("minectralion_ore", MinectralionOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MinectralionOreFeature.GENERATE_BIOMES, MinectralionOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> KINETALION_ORE = register("kinetalion_ore", KinetalionOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, KinetalionOreFeature.GENERATE_BIOMES, KinetalionOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> KINOTALIUM_ORE = register("kinotalium_ore", KinotaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, KinotaliumOreFeature.GENERATE_BIOMES, KinotaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RENALIUM_ORE = register("renalium_ore", RenaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RenaliumOreFeature.GENERATE_BIOMES, RenaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MINOTERALIUM_ORE = register("minoteralium_ore", MinoteraliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MinoteraliumOreFeature.GENERATE_BIOMES, MinoteraliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> KERTALIUM_ORE = register("kertalium_ore", KertaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, KertaliumOreFeature.GENERATE_BIOMES, KertaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> EXTRONALIUM_ORE = register("extronalium_ore", ExtronaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ExtronaliumOreFeature.GENERATE_BIOMES, ExtronaliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RINEMALIUM_ORE = register("rinemalium_ore", RinemaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RinemaliumOreFeature.GENERATE_BIOMES, RinemaliumOreFeature::placedFeature));

	/**
	 * Records the placement before queuing the feature, so every registered feature also gets an
	 * entry for biome loading; the feature supplier itself is not called here but when the
	 * deferred register fires.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs as each biome loads, on the Forge event bus that the class-level subscriber annotation
	 * uses by default, and appends every matching placed feature to that biome's generation
	 * settings.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature goes into every biome; otherwise the biome's
			// registry name must be in the set, so with a set holding a single biome name, loading
			// any other biome skips the entry. The placed-feature supplier is called again for
			// each biome that matches.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Keeps placement data apart from the feature object; the placed feature is wrapped in a
	 * supplier so it is not built during field initialization but only when biome loading asks for
	 * it.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
