/*
 * Builds a sword by passing SwordItem an anonymous Tier with the same constants as the other
 * Minoteralium tools, along with modifiers and properties.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MinoteraliumSwordItem extends SwordItem {
    public MinoteraliumSwordItem() {
        // Passes int 3 as the damage modifier, the largest in the set, and uses tab f_40757_
        // rather than the f_40756_ of the other Minoteralium tools.
        super(new Tier() {
            public int m_6609_() {
                return 3500;
            }

            public float m_6624_() {
                return 15f;
            }

            public float m_6631_() {
                return 10f;
            }

            public int m_6604_() {
                return 10;
            }

            public int m_6601_() {
                return 70;
            }

            // The ingot lookup is deferred until this method is called.
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.MINOTERALIUM_INGOT.get()));
            }
        }, 3, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
    }
}
