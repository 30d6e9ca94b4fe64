// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    public final EntityEquipmentSlot field_77881_a;

    /**
     * Only durability is set here; the game also sets protection and toughness.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.field_77881_a = slot;
        this.func_77656_e(MAX_DAMAGE_ARRAY[slot.func_188454_b()] * material.maxDamageFactor);
    }

    public static class ArmorMaterial {
        public static final ArmorMaterial DIAMOND = new ArmorMaterial(33);
        private final int maxDamageFactor;

        public ArmorMaterial(int maxDamageFactor) {
            this.maxDamageFactor = maxDamageFactor;
        }
    }
}
