// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    int itemDamage;
    final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Block block) { this(Item.func_150898_a(block)); }
    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public void func_190920_e(int size) { this.stackSize = size; }
    public void func_190918_g(int quantity) { this.stackSize -= quantity; }
    public int func_77952_i() { return func_77973_b().getDamage(this); }
    public void func_77964_b(int meta) { func_77973_b().setDamage(this, meta); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
    /**
     * An empty other stack can match here, while the game's check returns false for it.
     */
    public boolean func_77969_a(ItemStack other) { return other.item == item && other.itemDamage == itemDamage; }
    public boolean func_77948_v() { return !enchantments.isEmpty(); }
    public void func_77966_a(Enchantment ench, int level) { enchantments.put(ench, level); }
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }

    /** Use wears the stack down; past its max damage it is used up. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!func_77973_b().func_77645_m()) return;
        func_77964_b(func_77952_i() + amount);
        if (func_77952_i() > func_77958_k()) func_190918_g(1);
    }

    public String func_82833_r() { return I18n.func_74838_a(func_77973_b().func_77658_a() + ".name"); }

    public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        return func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public EnumActionResult func_179546_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        return func_77973_b().func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
    }

    /** The tooltip: name, the item's lines, a sword's attack lines, then ItemTooltipEvent. */
    public List<String> func_82840_a(EntityPlayer playerIn, ITooltipFlag advanced) {
        List<String> list = new ArrayList<String>();
        list.add(func_82833_r());
        func_77973_b().func_77624_a(this, playerIn == null ? null : playerIn.field_70170_p, list, advanced);
        if (func_77973_b() instanceof ItemSword) {
            // Built here from the sword's damage plus 1 with a fixed speed of 1.6, so DIAMOND
            // gives 3 + 3 + 1 = 7.0, where the game reads attribute modifiers.
            list.add(" " + (1.0F + ((ItemSword) func_77973_b()).func_150931_i()) + " " + I18n.func_74838_a("attribute.name.generic.attackDamage"));
            list.add(" 1.6 " + I18n.func_74838_a("attribute.name.generic.attackSpeed"));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, playerIn, list, advanced));
        return list;
    }
}
