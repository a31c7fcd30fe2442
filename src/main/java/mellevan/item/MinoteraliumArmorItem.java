/*
 * Defines an abstract ArmorItem whose material is an anonymous ArmorMaterial of fixed values. Four
 * nested subclasses each supply one EquipmentSlot and the same properties. A nested class passes
 * its slot up to this constructor, which hands it, the properties and the material to ArmorItem.
 * The slot-taking material methods index four-entry arrays by slot.m_20749_().
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class MinoteraliumArmorItem extends ArmorItem {
    public MinoteraliumArmorItem(EquipmentSlot slot, Item.Properties properties) {
        super(new ArmorMaterial() {
            // The parameter shadows the constructor's slot, so the value depends on the slot given
            // per call. The base entry is multiplied by 47: index 0 gives 13 * 47 = 611 and index
            // 2 gives 16 * 47 = 752. Indices beyond 0 to 3 throw ArrayIndexOutOfBoundsException.
            public int m_7366_(EquipmentSlot slot) {
                return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 47;
            }

            // Same indexing without a multiplier; each entry equals or exceeds the Mineralium
            // armor's at the same index, for example 8 against 7 at index 1.
            public int m_7365_(EquipmentSlot slot) {
                return new int[]{4, 8, 11, 4}[slot.m_20749_()];
            }

            public int m_6646_() {
                return 70;
            }

            public SoundEvent m_7344_() {
                return new SoundEvent(new ResourceLocation(""));
            }

            // The ingot is resolved only when this method runs.
            public Ingredient m_6230_() {
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.MINOTERALIUM_INGOT.get()));
            }

            public String m_6082_() {
                return "minoteralium_armor";
            }

            public float m_6651_() {
                return 5.5f;
            }

            public float m_6649_() {
                return 0.35f;
            }
        }, slot, properties);
    }

    /**
     * Each nested class creates its properties anew with tab f_40757_, matching the Minoteralium
     * sword.
     */
    public static class Helmet extends MinoteraliumArmorItem {
        public Helmet() {
            super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }
    }

    public static class Chestplate extends MinoteraliumArmorItem {
        public Chestplate() {
            super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }
    }

    public static class Leggings extends MinoteraliumArmorItem {
        public Leggings() {
            super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }
    }

    public static class Boots extends MinoteraliumArmorItem {
        public Boots() {
            super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }
    }
}
