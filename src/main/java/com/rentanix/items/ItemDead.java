/*
 * Item with no behaviour of its own, named youaredied, in rentanix.Chaostabs.
 */
package com.rentanix.items;

import com.rentanix.rentanix;

import net.minecraft.item.Item;

public class ItemDead extends Item {
    public ItemDead() {
        this.func_77655_b("youaredied");
        this.func_77637_a(rentanix.Chaostabs);
    }
}
