/*
 * Item with no behaviour of its own, named chaos_core and placed in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemChaosCore extends Item {
    public ItemChaosCore() {
        this.func_77655_b("chaos_core");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
