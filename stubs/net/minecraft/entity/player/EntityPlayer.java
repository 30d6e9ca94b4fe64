// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    private final FoodStats foodStats = new FoodStats();
    private final String name;
    private boolean spectator;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
    }

    @Override
    public String func_70005_c_() { return name; }
    public String getDisplayNameString() { return name; }
    /**
     * Fixed at 1.62 here, while the game lowers it when the player sneaks, sleeps or glides.
     */
    @Override
    public float func_70047_e() { return 1.62F; }
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    public boolean func_175149_v() { return spectator; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }
    public FoodStats func_71024_bL() { return foodStats; }
    public void func_71064_a(StatBase stat, int amount) {}
    /**
     * Empty here, while the game puts the player's own inventory container back as the open one.
     */
    public void func_71053_j() {}

    /** Chat: printed on standard output. */
    public void func_145747_a(ITextComponent component) {
        System.out.println("[CHAT] " + component.func_150260_c());
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    /**
     * Both flags are ignored here, unlike the game, which scatters the item when dropAround is set
     * and records the thrower when traceItem is set.
     */
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem entityItem = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(entityItem);
        return entityItem;
    }

    /** The host's update: PlayerTickEvent, the living update, then every inventory stack's item. */
    @Override
    public void func_70071_h_() {
        // Only the START phase is posted here; the game also posts an END PlayerTickEvent after
        // the update.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        if (!activeItemStack.func_190926_b()) --activeItemStackUseCount;
        for (NonNullList<ItemStack> list : field_71071_by.allInventories()) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, list == field_71071_by.field_70462_a && i == field_71071_by.field_70461_c);
            }
        }
    }

    /** The host's attack on an entity with the held item. */
    public void func_71059_n(net.minecraft.entity.Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack stack = func_184614_ca();
        if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) return;
        if (!target.func_70075_an()) return;
        // Only 1 plus a sword's damage here, unlike the game, which reads the attack damage
        // attribute and adds enchantments, critical hits and cooldown.
        float damage = 1.0F + (stack.func_77973_b() instanceof net.minecraft.item.ItemSword ? ((net.minecraft.item.ItemSword) stack.func_77973_b()).func_150931_i() : 0.0F);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase && !stack.func_190926_b()) {
            stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
        }
    }

    /** Starts drawing the held item, as a bow is drawn. */
    public void func_184598_c(EnumHand hand) {
        this.activeItemStack = func_184586_b(hand);
        this.activeItemStackUseCount = activeItemStack.func_77973_b().func_77626_a(activeItemStack);
    }

    /** Releases the drawn item with the use time that is left. */
    public void func_184597_cx() {
        ItemStack stack = activeItemStack;
        this.activeItemStack = ItemStack.field_190927_a;
        if (!stack.func_190926_b()) stack.func_77973_b().func_77615_a(stack, field_70170_p, this, activeItemStackUseCount);
    }
}
