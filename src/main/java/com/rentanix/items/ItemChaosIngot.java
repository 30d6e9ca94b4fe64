/*
 * Item with no behaviour of its own, named chaos_ingot and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemChaosIngot extends Item {
    public ItemChaosIngot() {
        this.func_77655_b("chaos_ingot");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
