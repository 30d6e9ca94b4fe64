// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.item;

public class ItemSword extends Item {
    private final float attackDamage;

    public ItemSword(Item.ToolMaterial material) {
        this.func_77656_e(material.func_77997_a());
        this.attackDamage = 3.0F + material.func_78000_c();
    }

    public float func_150931_i() { return attackDamage; }
}
