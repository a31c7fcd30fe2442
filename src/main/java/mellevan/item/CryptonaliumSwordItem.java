/*
 * A sword built on SwordItem with its own anonymous Tier copying the cryptonalium tool numbers and
 * an Ingredient from the cryptonalium ingot. It differs from the other cryptonalium tools only in
 * passing 3 after the Tier and in using tab f_40757_ instead of f_40756_.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CryptonaliumSwordItem extends SwordItem {
    public CryptonaliumSwordItem() {
        // A new Tier object is made for each sword instance; it returns constants, so every
        // instance reports the same values.
        super(new Tier() {
            public int m_6609_() {
                return 3800;
            }

            public float m_6624_() {
                return 17f;
            }

            public float m_6631_() {
                return 11f;
            }

            public int m_6604_() {
                return 12;
            }

            public int m_6601_() {
                return 85;
            }

            public Ingredient m_6282_() {
                // The ingot is looked up lazily here, not during construction, so the order of
                // item registration does not matter for building the sword.
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.CRYPTONALIUM_INGOT.get()));
            }
        }, 3, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
    }
}
