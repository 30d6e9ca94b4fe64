/*
 * Exercises the two chaos projectiles in a ModTestBase world: the missile EntityLongHit, thrown
 * the way the god sword's swing throws it, and the arrow that the chaos bow looses. Each test
 * places targets at measured distances, advances a set number of ticks, and then reads health,
 * base max health, the DEATH effect, and whether each entity left the world. Together they fix
 * which entities are struck, which nearby ones are swept, which are spared, and when a projectile
 * ends.
 */
package com.rentanix.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rentanix.ModTestBase;
import com.rentanix.rentanix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

/** The missile's impact and the chaos bow. */
public class ProjectileTest extends ModTestBase {
    private EntityMob mob(double x, double z) {
        return spawn(new EntityMob(world), x, 64, z);
    }

    /** Thrown as the god sword's swing throws it: along the thrower's look at speed 3. */
    private EntityLongHit throwFrom(EntityLivingBase thrower) {
        EntityLongHit missile = new EntityLongHit(world, thrower);
        // With yaw 0 the throw goes along +z, so a mob at z 2 is reached in the first tick.
        missile.func_184538_a(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, 3.0F, 0.0F);
        world.func_72838_d(missile);
        return missile;
    }

    /** Right-click draws the held bow, one tick passes, then the player lets go. */
    private EntityChaosArrow shoot(EntityPlayer shooter) {
        // The right-click starts the draw, the single tick is the whole draw time, and releasing
        // the active hand fires the arrow.
        shooter.func_184614_ca().func_77957_a(world, shooter, EnumHand.MAIN_HAND);
        tick(1);
        shooter.func_184597_cx();
        // The arrow is taken as the last entity added, so nothing else may spawn during the draw.
        return (EntityChaosArrow) world.field_72996_f.get(world.field_72996_f.size() - 1);
    }

    private static double maxBase(EntityLivingBase entity) {
        // The base value of max health, which a chaos hit drives to about -1.11111E06 while
        // current health falls to 0.
        return entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
    }

    private static boolean hasDeath(EntityLivingBase entity) {
        for (PotionEffect effect : entity.func_70651_bq()) if (effect.func_188419_a() == rentanix.DEATH) return true;
        return false;
    }

    @Test
    public void missileZeroesTheMobItHitsAndMarksItOver() {
        EntityPlayer thrower = player("Thrower", 0, 64, 0, null);
        EntityMob target = mob(0, 2);
        EntityLongHit missile = throwFrom(thrower);
        assertTrue(world.field_72996_f.contains(missile));
        tick(1);
        assertEquals(0.0F, target.func_110143_aJ(), 0.0F);
        assertEquals(-1.11111E06, maxBase(target), 0.1);
        assertTrue(hasDeath(target));
        assertTrue(target.field_70128_L && missile.field_70128_L);
        assertFalse(world.field_72996_f.contains(target) || world.field_72996_f.contains(missile));
        // The thrower is behind the missile's path and keeps its full 20 health.
        assertEquals(20.0F, thrower.func_110143_aJ(), 0.0F);
    }

    @Test
    public void missileWearsTheArmourOfASurvivalPlayerOnly() {
        EntityPlayer thrower = player("Thrower", 0, 64, 0, null);
        EntityPlayer survivor = armoured("Survivor", 2);
        EntityPlayer creative = armoured("Creative", -2);
        // Creative mode: this player's armour keeps the damage 3*(slot+1) it was given.
        creative.field_71075_bZ.field_75098_d = true;
        throwFrom(thrower);
        // Yaw 180 sends the second throw toward -z, at the creative player.
        thrower.field_70177_z = 180.0F;
        throwFrom(thrower);
        tick(1);
        // The survivor's pieces go from 3, 6, 9, 12 to 5, 10, 15, 20, so each gains 2*(slot+1)
        // damage.
        int[] worn = {5, 10, 15, 20};
        for (int slot = 0; slot < 4; slot++) {
            assertEquals(worn[slot], survivor.field_71071_by.func_70440_f(slot).func_77952_i());
            assertEquals(3 * (slot + 1), creative.field_71071_by.func_70440_f(slot).func_77952_i());
        }
        assertEquals(0.0F, survivor.func_110138_aP(), 0.0F);
        assertEquals(0.0F, survivor.func_110143_aJ(), 0.0F);
        assertTrue(hasDeath(survivor) && hasDeath(creative));
        // AttackSimpleEntity skips players, so the hit player is not flagged dead
        assertTrue(world.field_73010_i.contains(survivor) && !survivor.field_70128_L);
    }

    private EntityPlayer armoured(String name, double z) {
        EntityPlayer player = player(name, 0, 64, z, null);
        // Boots to helmet fill armour slots 0 to 3, damaged 3, 6, 9 and 12.
        Item[] pieces = {rentanix.chaos_boots, rentanix.chaos_pants, rentanix.chaos_chestplate, rentanix.chaos_helmet};
        for (int slot = 0; slot < 4; slot++) {
            player.field_71071_by.field_70460_b.set(slot, new ItemStack(pieces[slot], 1, 3 * (slot + 1)));
        }
        return player;
    }

    @Test
    public void onlyAPlayersMissileSweepsAndChaosWithersAreNotZeroed() {
        EntityPlayer thrower = player("Thrower", 0, 64, 0, null);
        mob(0, 2);
        // Near is 2.5 blocks from the struck mob at z 2, and far is 7 blocks from it.
        EntityMob near = mob(2.5, 2);
        EntityPlayer nearPlayer = player("Near", -2.5, 64, 2, null);
        EntityMob far = mob(7, 2);
        // A second group 20 blocks along x, where a mob is the thrower.
        EntityMob mobThrower = mob(20, 0);
        EntityMob mobTarget = mob(20, 2);
        EntityMob mobNear = mob(22.5, 2);
        throwFrom(thrower);
        throwFrom(mobThrower);
        tick(1);
        // the 3-block sweep around a player's missile: struck through AttackSimpleEntity, no DEATH
        assertEquals(0.0F, near.func_110143_aJ(), 0.0F);
        assertEquals(-1.11111E06, maxBase(near), 0.1);
        assertFalse(near.field_70128_L || hasDeath(near));
        assertEquals(20.0F, nearPlayer.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, far.func_110143_aJ(), 0.0F);
        // a mob's missile strikes its target but sweeps nothing
        assertTrue(hasDeath(mobTarget) && mobTarget.field_70128_L);
        assertEquals(20.0F, mobNear.func_110143_aJ(), 0.0F);

        // A separate world with no thrower: a missile moving at 3 along +z meets a chaos wither at
        // z 2, is spent, and leaves the wither at 20 health and 20 max health.
        World other = new World(false);
        EntityLongHit missile = new EntityLongHit(other, 0, 65, 0);
        missile.field_70179_y = 3.0D;
        other.func_72838_d(missile);
        EntityRentaNix wither = new EntityRentaNix(other);
        wither.func_70012_b(0, 64, 2, 0.0F, 0.0F);
        other.func_72838_d(wither);
        other.func_72835_b();
        assertTrue(missile.field_70128_L);
        assertEquals(20.0F, wither.func_110138_aP(), 0.0F);
        assertEquals(20.0F, wither.func_110143_aJ(), 0.0F);
    }

    @Test
    public void chaosBowArrowFliesSweepsAfterTickThreeAndEndsAt1200() {
        EntityPlayer shooter = player("Archer", 0, 64, 0, rentanix.chaosbow);
        EntityMob early = mob(2.5, 3);
        EntityMob later = mob(2.5, 12);
        EntityChaosArrow arrow = shoot(shooter);
        assertSame(shooter, arrow.field_70250_c);
        tick(4);
        // The arrow is 12 blocks out after four ticks, level with later, which is still whole; the
        // fifth tick strikes it, while early, which the arrow passed in its first ticks, is never
        // hit.
        assertEquals(12.0, arrow.field_70161_v, 1e-9);
        assertEquals(20.0F, later.func_110143_aJ(), 0.0F);
        tick(1);
        assertEquals(0.0F, later.func_110143_aJ(), 0.0F);
        assertEquals(-1.11111E06, maxBase(later), 0.1);
        assertEquals(20.0F, early.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, shooter.func_110143_aJ(), 0.0F);
        // 1195 more ticks bring the arrow's age to 1200 while it stays in the world, and the next
        // tick removes it.
        tick(1195);
        assertEquals(1200, arrow.field_70173_aa);
        assertTrue(world.field_72996_f.contains(arrow));
        tick(1);
        assertTrue(arrow.field_70128_L);
        assertFalse(world.field_72996_f.contains(arrow));
    }

    @Test
    public void chaosArrowHitStrikesTargetAndNeighboursAndEndsOnABlock() {
        EntityPlayer shooter = player("Archer", 0, 64, 0, rentanix.chaosbow);
        EntityMob target = mob(0, 5);
        // The neighbour is 2.5 blocks from the target and inside the sweep; the near player and
        // the mob 7 blocks away are spared.
        EntityMob neighbour = mob(2.5, 5);
        EntityPlayer nearPlayer = player("Near", -2.5, 64, 5, null);
        EntityMob far = mob(7, 5);
        EntityChaosArrow arrow = shoot(shooter);
        tick(2);
        assertTrue(target.field_70128_L && neighbour.field_70128_L && arrow.field_70128_L);
        assertEquals(0.0F, target.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, neighbour.func_110143_aJ(), 0.0F);
        assertFalse(world.field_72996_f.contains(target) || world.field_72996_f.contains(neighbour) || world.field_72996_f.contains(arrow));
        assertEquals(20.0F, nearPlayer.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, far.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, shooter.func_110143_aJ(), 0.0F);

        // Yaw 90 faces -x, and a block at x -3, one above the feet, lies in the path, so the
        // second arrow ends on it within a tick.
        shooter.field_70177_z = 90.0F;
        world.func_175656_a(new BlockPos(-3, 65, 0), Blocks.field_150484_ah.func_176223_P());
        EntityChaosArrow second = shoot(shooter);
        tick(1);
        assertTrue(second.field_70128_L);
        assertFalse(world.field_72996_f.contains(second));
    }
}
