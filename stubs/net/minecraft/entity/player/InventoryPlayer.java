// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    List<NonNullList<ItemStack>> allInventories() {
        return Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    }

    public int func_70302_i_() { return 41; }
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
    public ItemStack func_70440_f(int slot) { return field_70460_b.get(slot); }

    /** Slots 0-35 are the main inventory, 36-39 the armour, 40 the off hand. */
    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories()) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    /** True when a slot holds the same item with the same damage. */
    public boolean func_70431_c(ItemStack stack) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack slot = func_70301_a(i);
            if (!slot.func_190926_b() && slot.func_77969_a(stack)) return true;
        }
        return false;
    }

    /** Puts the stack in the first empty main slot. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void func_70436_m() {
        for (List<ItemStack> list : allInventories()) {
            for (int i = 0; i < list.size(); i++) {
                field_70458_d.func_146097_a(list.get(i), true, false);
                list.set(i, ItemStack.field_190927_a);
            }
        }
    }
}
