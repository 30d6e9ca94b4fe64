/*
 * Item with no behaviour of its own, named chaos_silly and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemSillyMode extends Item {
    public ItemSillyMode() {
        this.func_77655_b("chaos_silly");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
