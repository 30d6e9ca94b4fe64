package com.rentanix.items.armor;

import com.rentanix.rentanix;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/**
 * One class for the four pieces; rentanix names each one.
 */
public class ItemChaosArmor extends ItemArmor {
    public ItemChaosArmor(EntityEquipmentSlot slot) {
        super(ItemArmor.ArmorMaterial.DIAMOND, 0, slot);
        this.func_77637_a(rentanix.Chaostabs);
    }
}
