// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        // An unknown block gets a new Item here, unlike the game, which gives air.
        if (item == null) BLOCK_TO_ITEM.put(block, item = new Item());
        return item;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { return tabToDisplayOn; }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() { return maxDamage; }
    /**
     * Subtypes are not checked here, unlike the game, which also needs the item to be unstackable
     * or to have no subtypes.
     */
    public boolean func_77645_m() { return maxDamage > 0; }
    public int getDamage(ItemStack stack) { return stack.itemDamage; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }

    public void setDamage(ItemStack stack, int damage) {
        stack.itemDamage = Math.max(0, damage);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) { return false; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {}
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}

    /** The stand-in's tool material: kept as given, as EnumHelper adds one. */
    public static class ToolMaterial {
        public static final ToolMaterial DIAMOND = new ToolMaterial(3, 1561, 8.0F, 3.0F, 10);
        private final int maxUses;
        private final float attackDamage;

        /**
         * Harvest level, efficiency and enchantability are dropped here; the game's material keeps
         * them.
         */
        public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.maxUses = maxUses;
            this.attackDamage = attackDamage;
        }

        public int func_77997_a() { return maxUses; }
        public float func_78000_c() { return attackDamage; }
    }
}
