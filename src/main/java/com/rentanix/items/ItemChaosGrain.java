/*
 * Item with no behaviour of its own, named chaos_grain and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemChaosGrain extends Item {
    public ItemChaosGrain() {
        this.func_77655_b("chaos_grain");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
