/*
 * Item with no behaviour of its own, named chaos_powder and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemChaosPowder extends Item {
    public ItemChaosPowder() {
        this.func_77655_b("chaos_powder");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
