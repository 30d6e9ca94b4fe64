/*
 * Exercises ItemChaosGodSword against the test world: the right-click strikes on the box ahead and
 * the far box, missiles fired and blocks broken by a swing, the melee effect on each kind of
 * target, the inventory tick that binds the sword to its first holder, silly mode with its aura,
 * the tooltip, and godKill. Tests place mobs and players first and the holder last, then trigger
 * the item through vanilla calls such as func_77957_a, func_184609_a, func_71059_n and
 * func_70071_h_. They then read health, max-health base, effects and the world's entity lists. All
 * tests use the one shared rentanix.chaosgodsword object, so its owner and silly mode persist
 * across calls.
 */
package com.rentanix.items;

import static org.junit.Assert.*;

import com.rentanix.ModTestBase;
import com.rentanix.rentanix;
import com.rentanix.entity.EntityChaosLightningBolt;
import com.rentanix.entity.EntityLongHit;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import org.junit.Test;

public class ItemChaosGodSwordTest extends ModTestBase {
    private static final EnumHand MAIN = EnumHand.MAIN_HAND;

    private EntityMob mob(double x, double z) {
        return spawn(new EntityMob(world), x, 0, z);
    }

    // spawned last: spawns near a main-hand god sword are refused
    private EntityPlayer holder() {
        return player("Holder", 0, 0, 0, rentanix.chaosgodsword);
    }

    /**
     * Reads the base value, not the modified value, because the sword's strikes set the base
     * directly (0 or -1111110).
     */
    private static double maxBase(EntityLivingBase e) {
        return e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
    }

    private static boolean has(EntityLivingBase e, Potion potion) {
        for (PotionEffect effect : e.func_70651_bq()) if (effect.func_188419_a() == potion) return true;
        return false;
    }

    /**
     * Counts a player as over only when it has both the DEATH effect and a youaredied item.
     */
    private static boolean over(EntityPlayer p) {
        return has(p, rentanix.DEATH) && p.field_71071_by.func_70431_c(new ItemStack(rentanix.youaredied));
    }

    private static long count(List<?> list, Class<?> type) {
        return list.stream().filter(type::isInstance).count();
    }

    /**
     * Row y 1 is the row the look line from the holder's eyes crosses in the swing tests.
     */
    private boolean isIron(World w, int z) {
        return w.func_180495_p(new BlockPos(0, 1, z)).func_177230_c() == Blocks.field_150484_ah;
    }

    @Test
    public void rightClickHealsAndStrikesTheLivingInTheBoxAhead() {
        // The holder at the origin looks along +z. The mob at z 10 and the player at (2,0,12) fall
        // in the box ahead; those at -10 and 60 do not.
        EntityMob ahead = mob(0, 10), behind = mob(0, -10), far = mob(0, 60);
        EntityPlayer victim = player("Victim", 2, 0, 12, null);
        EntityPlayer holder = holder();
        // Health is lowered to 5 so that the return to max health shows that the right click
        // heals.
        holder.func_70606_j(5);
        ItemStack stack = holder.func_184614_ca();
        ActionResult<ItemStack> result = stack.func_77957_a(world, holder, MAIN);
        assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
        assertSame(stack, result.func_188398_b());
        assertEquals(holder.func_110138_aP(), holder.func_110143_aJ(), 0);
        // AttackSimpleEntity (push, -1111110) then AttackSlyEntity (max health 0)
        assertEquals(0, ahead.func_110143_aJ(), 0);
        assertEquals(0, maxBase(ahead), 0);
        // The ahead mob is pushed along +z at 0.3.
        assertEquals(0.3, ahead.field_70179_y, 1e-6);
        assertSame(holder, ahead.func_110144_aD());
        assertTrue(over(victim));
        // Unlike the mob, the struck player is recorded as its own attacker.
        assertSame(victim, victim.func_110144_aD());
        // Both mobs outside the box keep their 20 health (20 + 20 = 40).
        assertEquals(40, behind.func_110143_aJ() + far.func_110143_aJ(), 0);
        // No weather entity, so this branch summons no bolt.
        assertTrue(world.field_73007_j.isEmpty());
    }

    @Test
    public void sneakingRightClickStrikesTheFarBox() {
        EntityMob far = mob(0, 60);
        Entity thing = spawn(new Entity(world), 0, 0, 70);
        EntityPlayer holder = holder();
        holder.func_70095_a(true);
        holder.func_184614_ca().func_77957_a(world, holder, MAIN);
        // only AttackSimpleEntity, with DEATH because the attacker sneaks
        assertEquals(-1111110, maxBase(far), 0);
        assertTrue(has(far, rentanix.DEATH));
        assertTrue(far.func_70027_ad());
        // The plain entity at z 70 is set dead, and the one weather entity is an
        // EntityChaosLightningBolt at its z.
        assertTrue(thing.field_70128_L);
        assertEquals(1, world.field_73007_j.size());
        Entity bolt = world.field_73007_j.get(0);
        assertTrue(bolt instanceof EntityChaosLightningBolt);
        assertEquals(thing.field_70161_v, bolt.field_70161_v, 0);
    }

    @Test
    public void swingFiresMissilesAndBreaksTheBlocksAlongTheLook() {
        EntityPlayer holder = holder();
        // Iron blocks fill z 1 to 4 at y 1, so the test can show how far along the look line
        // breaking reaches.
        for (int z = 1; z <= 4; z++) world.func_175656_a(new BlockPos(0, 1, z), Blocks.field_150484_ah.func_176223_P());
        holder.func_184609_a(MAIN);
        assertEquals(1, count(world.field_72996_f, EntityLongHit.class));
        // Index 1 relies on the holder being the only entity loaded before the missile.
        EntityLongHit missile = (EntityLongHit) world.field_72996_f.get(1);
        assertSame(holder, missile.func_85052_h());
        assertTrue(missile.func_82150_aj());
        // The missile is invisible, belongs to the holder and moves along +z at 3.0 per tick.
        assertEquals(3.0, missile.field_70179_y, 1e-6);
        // look (0,0,1) from the eyes: z offsets 1, 1, 2, 3 at y 1
        assertFalse(isIron(world, 1) || isIron(world, 2) || isIron(world, 3));
        assertTrue(isIron(world, 4));
        // A swing without sneaking gives no silly item.
        assertFalse(holder.field_71071_by.func_70431_c(new ItemStack(rentanix.silly)));
    }

    @Test
    public void swingBranches() {
        mob(0, 3);
        EntityPlayer holder = holder();
        holder.func_70095_a(true);
        // Two sneaking swings fire no missiles and leave exactly one silly item, so a second swing
        // adds none.
        holder.func_184609_a(MAIN);
        holder.func_184609_a(MAIN);
        assertEquals(0, count(world.field_72996_f, EntityLongHit.class));
        int silly = 0;
        for (ItemStack s : holder.field_71071_by.field_70462_a) if (s.func_77973_b() == rentanix.silly) silly++;
        assertEquals(1, silly);
        // a client world gets no missiles and keeps its blocks
        World client = new World(true);
        EntityPlayer p = new EntityPlayer(client, "C");
        p.field_71071_by.field_70462_a.set(0, new ItemStack(rentanix.chaosgodsword));
        client.func_175656_a(new BlockPos(0, 1, 1), Blocks.field_150484_ah.func_176223_P());
        p.func_184609_a(MAIN);
        assertEquals(0, count(client.field_72996_f, EntityLongHit.class));
        assertTrue(isIron(client, 1));
    }

    @Test
    public void attackStrikesEachKindOfTarget() {
        // These targets are never spawned, so func_71059_n is tested without the world's join
        // rules.
        EntityPlayer victim = new EntityPlayer(world, "Victim");
        EntityMob target = new EntityMob(world);
        Entity thing = new Entity(world);
        EntityItem drop = new EntityItem(world, 0, 0, 1, new ItemStack(rentanix.youaredied));
        EntityPlayer holder = holder();
        holder.func_70606_j(5);
        for (Entity e : new Entity[] {victim, target, thing, drop}) holder.func_71059_n(e);
        // Four hits bring the holder from 5 back to max health.
        assertEquals(holder.func_110138_aP(), holder.func_110143_aJ(), 0);
        assertTrue(over(victim));
        assertSame(holder, victim.func_110144_aD());
        assertEquals(-1111110, maxBase(target), 0);
        assertSame(holder, target.func_110144_aD());
        assertTrue(thing.field_70128_L);
        // The item entity survives the hit, unlike the plain entity.
        assertFalse(drop.field_70128_L);
    }

    @Test
    public void hitOnAPlayerFlaggedDeadReachesKillAllPlayer() {
        final List<DamageSource> tracked = new ArrayList<DamageSource>();
        // Records each source passed to func_94547_a, so the test can see exactly which damage
        // reached the victim.
        final CombatTracker tracker = new CombatTracker() {
            @Override
            public void func_94547_a(DamageSource source, float health, float damage) {
                tracked.add(source);
            }
        };
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim") {
            @Override
            public CombatTracker func_110142_aN() {
                return tracker;
            }
        }, 0, 0, 5);
        // Experience level 7 and the dead flag are set so the test can show that the hit reaches
        // KillAllPlayer but the level is left untouched.
        victim.field_71068_ca = 7;
        victim.field_70128_L = true;
        holder().func_71059_n(victim);
        assertEquals(Arrays.asList(DamageSource.field_76380_i), tracked);
        // the hit took its health to 0, so KillAllPlayer returned at once
        assertEquals(0, victim.func_110143_aJ(), 0);
        assertEquals(7, victim.field_71068_ca);
    }

    @Test
    public void inventoryTickOwnsAndKeepsItsHolder() {
        Item tool = new Item().func_77656_e(100);
        EntityPlayer holder = holder();
        holder.field_71071_by.field_70462_a.set(1, new ItemStack(tool, 1, 10));
        holder.field_71071_by.field_70460_b.set(0, new ItemStack(tool, 1, 10));
        holder.field_71071_by.field_70460_b.set(2, new ItemStack(tool, 1, 10));
        // Food level 3 and item damage 10 are starting values that the next tick visibly changes.
        holder.func_71024_bL().func_75114_a(3);
        holder.func_70071_h_();
        ItemChaosGodSword sword = rentanix.chaosgodsword;
        assertSame(holder, sword.getOwner());
        assertEquals(20, holder.func_71024_bL().func_75116_a());
        // After one tick the holder owns the sword, food is full, this attribute's base is 2.0E7,
        // INVINCIBLE is active, and the held stack has 3 enchantments with field_185305_q at 100.
        assertEquals(2.0E7, holder.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b(), 0);
        assertTrue(has(holder, rentanix.INVINCIBLE));
        ItemStack stack = holder.func_184614_ca();
        assertEquals(3, stack.getEnchantments().size());
        assertEquals(100, (int) stack.getEnchantments().get(Enchantments.field_185305_q));
        // every slot (armour too) loses 1, then boots 2 and chest 5 more
        assertEquals(9, holder.field_71071_by.func_70301_a(1).func_77952_i());
        // Trace: boots (armour 0) 10 - 1 - 2 = 7, chest (armour 2) 10 - 1 - 5 = 4, main slot 1 10
        // - 1 = 9.
        assertEquals(7, holder.field_71071_by.func_70440_f(0).func_77952_i());
        assertEquals(4, holder.field_71071_by.func_70440_f(2).func_77952_i());
        // The enchantment is set to 1 and creative mode is turned on. The next tick leaves both
        // the level and slot 1's damage as they were, so in creative mode that tick does not
        // change them.
        stack.func_77966_a(Enchantments.field_185305_q, 1);
        holder.field_71075_bZ.field_75098_d = true;
        holder.func_70071_h_();
        assertEquals(1, (int) stack.getEnchantments().get(Enchantments.field_185305_q));
        assertEquals(9, holder.field_71071_by.func_70301_a(1).func_77952_i());
        // a later player drops its sword stack
        EntityPlayer other = player("Other", 30, 0, 0, null);
        ItemStack theirs = new ItemStack(sword);
        other.field_71071_by.field_70462_a.set(5, theirs);
        other.func_70071_h_();
        assertTrue(other.field_71071_by.field_70462_a.get(5).func_190926_b());
        EntityItem dropped = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        // The dropped entity holds the very stack taken from slot 5, and ownership stays with the
        // first holder.
        assertSame(theirs, dropped.func_92059_d());
        assertSame(holder, sword.getOwner());
    }

    @Test
    public void sillyItemTurnsOnSillyModeAndItsAura() {
        EntityPlayer holder = player("Holder", 0, 0, 0, null);
        // The mob is 3.8 blocks away, beyond the 3-block reach, so only the aura can hit it.
        EntityMob near = mob(3.8, 0);
        EntityLightningBolt bolt = spawn(new EntityLightningBolt(world, 0, 0, 0, false), 0, 0, 1);
        EntityLightningBolt own = spawn(new EntityChaosLightningBolt(world, 0, 0, 0, false), 0, 0, -1);
        EntityTNTPrimed tnt = spawn(new EntityTNTPrimed(world), 1, 0, 0);
        // The items are added after spawning so that one tick turns silly mode on and fires the
        // aura.
        holder.field_71071_by.field_70462_a.set(0, new ItemStack(rentanix.chaosgodsword));
        holder.field_71071_by.field_70462_a.set(1, new ItemStack(rentanix.silly));
        holder.func_70071_h_();
        ItemChaosGodSword sword = rentanix.chaosgodsword;
        assertTrue(sword.isSillyMode());
        // out of the silly holder's own 3-block reach: hit by the aura, as its own attacker
        assertSame(near, near.func_110144_aD());
        assertEquals(-1111110, maxBase(near), 0);
        // The aura removes the vanilla bolt and the TNT but spares the mod's own
        // EntityChaosLightningBolt.
        assertTrue(bolt.field_70128_L);
        assertFalse(own.field_70128_L);
        assertTrue(tnt.field_70128_L);
        // Emptying the silly slot and ticking again turns silly mode off.
        holder.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
        holder.func_70071_h_();
        assertFalse(sword.isSillyMode());
    }

    @Test
    public void tooltipShowsSillyModeAndHidesTheAttackNumbers() {
        ItemStack stack = new ItemStack(rentanix.chaosgodsword);
        List<String> off = stack.func_82840_a(clientPlayer, ITooltipFlag.TooltipFlags.NORMAL);
        // Switching silly mode on for the shared item changes the tooltip for the same stack.
        rentanix.chaosgodsword.setSillyMode(Boolean.TRUE);
        List<String> on = stack.func_82840_a(clientPlayer, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals(4, off.size());
        assertEquals("Silly Mode: Off", off.get(1).replaceAll("\u00a7.", ""));
        // Each character carries its own 2-character colour code, so 15 visible characters become
        // 45.
        assertEquals(3 * "Silly Mode: Off".length(), off.get(1).length());
        assertEquals("Silly Mode: On", on.get(1).replaceAll("\u00a7.", ""));
        // Attack damage and speed lines show Unknown followed by the translated attribute name in
        // place of a number.
        assertEquals("Unknown " + I18n.func_74838_a("attribute.name.generic.attackDamage"), off.get(2).replaceAll("\u00a7.", ""));
        assertEquals("Unknown " + I18n.func_74838_a("attribute.name.generic.attackSpeed"), off.get(3).replaceAll("\u00a7.", ""));
    }

    @Test
    public void onItemRightClickStrikesAndRemovesWithoutHealing() throws Exception {
        EntityMob ahead = mob(0, 10), far = mob(0, 60);
        Entity thing = spawn(new Entity(world), 0, 0, 70);
        EntityPlayer holder = holder();
        holder.func_70095_a(true);
        holder.func_70606_j(5);
        ItemStack stack = holder.func_184614_ca();
        assertSame(stack, rentanix.chaosgodsword.onItemRightClick(stack, world, holder));
        // This overload returns the same stack and, unlike func_77957_a, leaves health at 5.
        assertEquals(5, holder.func_110143_aJ(), 0);
        // field_70718_bc is private, so it is read by reflection; 100 shows the mob was marked as
        // recently hit.
        Field recentlyHit = EntityLivingBase.class.getDeclaredField("field_70718_bc");
        recentlyHit.setAccessible(true);
        assertEquals(100, recentlyHit.getInt(ahead));
        // AttackSpecialEntity took it out after AttackSimpleEntity, so AttackSlyEntity skipped it
        assertTrue(ahead.field_70128_L);
        assertFalse(world.field_72996_f.contains(ahead));
        assertEquals(-1111110, maxBase(ahead), 0);
        // The far mob is dead and has DEATH, the plain entity at z 70 is dead, and no bolt is
        // summoned.
        assertTrue(far.field_70128_L && has(far, rentanix.DEATH));
        assertTrue(thing.field_70128_L);
        assertTrue(world.field_73007_j.isEmpty());
    }

    @Test
    public void godKillHitsHostilesAndWhileSneakingEveryLivingEntity() {
        EntityMob hostile = mob(5, 5);
        EntityLiving tame = spawn(new EntityLiving(world), -5, 0, 5);
        EntityPlayer p = player("P", 0, 0, 0, null);
        ItemChaosGodSword.godKill(p);
        // Without sneaking only the hostile mob gets hurt time 10; with sneaking the plain
        // EntityLiving gets it too.
        assertEquals(10, hostile.field_70737_aN);
        assertEquals(0, tame.field_70737_aN);
        p.func_70095_a(true);
        ItemChaosGodSword.godKill(p);
        assertEquals(10, tame.field_70737_aN);
    }
}
