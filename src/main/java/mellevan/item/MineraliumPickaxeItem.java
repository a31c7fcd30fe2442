/*
 * Builds a pickaxe by handing PickaxeItem an anonymous Tier of fixed values, identical across the
 * Mineralium tools, along with modifiers and properties.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MineraliumPickaxeItem extends PickaxeItem {
    public MineraliumPickaxeItem() {
        // The trailing int 1 fills PickaxeItem's int damage modifier. Every pickaxe built gets its
        // own Tier object, but all share these numbers.
        super(new Tier() {
            public int m_6609_() {
                return 2600;
            }

            public float m_6624_() {
                return 12f;
            }

            public float m_6631_() {
                return 7f;
            }

            public int m_6604_() {
                return 7;
            }

            public int m_6601_() {
                return 40;
            }

            // Fetches the ingot at call time, so each call returns a fresh Ingredient.
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.MINERALIUM_INGOT.get()));
            }
        }, 1, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
    }
}
