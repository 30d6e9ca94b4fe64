/*
 * Item with no behaviour of its own, named chaos_star and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemChaosStar extends Item {
    public ItemChaosStar() {
        this.func_77655_b("chaos_star");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
