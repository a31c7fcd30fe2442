/*
 * An axe built on AxeItem with an anonymous Tier of extralion values, 2900, 8f, 13f, 8 and 50, and
 * an Ingredient from the extralion ingot. The hoe, pickaxe, shovel and sword of this material
 * repeat these values in their own copies.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ExtralionAxeItem extends AxeItem {
    public ExtralionAxeItem() {
        // The Tier is rebuilt for each axe instance; the arguments after it are 1f and -3f, the
        // same as the extralion shovel.
        super(new Tier() {
            public int m_6609_() {
                return 2900;
            }

            public float m_6624_() {
                return 8f;
            }

            public float m_6631_() {
                return 13f;
            }

            public int m_6604_() {
                return 8;
            }

            public int m_6601_() {
                return 50;
            }

            public Ingredient m_6282_() {
                // The ingot is fetched only when this method runs, so it has to be registered by
                // then but not when the axe is built.
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.EXTRALION_INGOT.get()));
            }
        }, 1f, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
    }
}
