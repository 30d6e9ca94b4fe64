/*
 * Sword using the diamond tool material for its stats, named chaos_sword, in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemChaosSword extends ItemSword {
    public ItemChaosSword() {
        super(Item.ToolMaterial.DIAMOND);
        this.func_77655_b("chaos_sword");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
