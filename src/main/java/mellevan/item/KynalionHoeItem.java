/*
 * Defines a hoe from an anonymous Tier holding the Kynalion values shared by the axe, pickaxe,
 * shovel and sword; the Tier is passed to HoeItem with 0, -3f and item properties.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class KynalionHoeItem extends HoeItem {
    public KynalionHoeItem() {
        super(new Tier() {
            public int m_6609_() {
                return 4700;
            }

            public float m_6624_() {
                return 21f;
            }

            public float m_6631_() {
                return 15f;
            }

            public int m_6604_() {
                return 17;
            }

            public int m_6601_() {
                return 118;
            }

            public Ingredient m_6282_() {
                // The matched item comes from the KYNALION_INGOT supplier, which KynalionArmorItem
                // also uses. get() is called only when this method runs.
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.KYNALION_INGOT.get()));
            }
        }, 0, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
    }
}
