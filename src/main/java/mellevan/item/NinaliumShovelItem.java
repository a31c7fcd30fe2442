/*
 * Builds a Ninalium shovel, passing ShovelItem an anonymous Tier with the Ninalium constants and
 * an ingredient built from the NINALIUM item. The numbers are literals inside this file, so keep
 * them in step with the other Ninalium tools by hand.
 */
package mellevan.item;

import mellevan.init.MellevanModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class NinaliumShovelItem extends ShovelItem {
    public NinaliumShovelItem() {
        super(new Tier() {
            public int m_6609_() {
                return 5400;
            }

            public float m_6624_() {
                return 23f;
            }

            public float m_6631_() {
                return 17f;
            }

            public int m_6604_() {
                return 19;
            }

            public int m_6601_() {
                return 130;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(MellevanModItems.NINALIUM.get()));
            }
        }, 1f, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
    }
}
