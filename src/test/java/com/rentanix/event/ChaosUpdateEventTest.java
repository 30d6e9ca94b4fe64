/*
 * Checks the rules ChaosUpdateEvent applies to the shared test world: mobs giving up or dying when
 * they target a god, damage turned back on its source, flight tied to god status, the DEATH
 * countdown for marked entities, which entities a world lets join, and the static helpers for
 * coloured text, wither checks, status checks and data copying. Each test builds its entities with
 * the ModTestBase helpers spawn and player. It then drives the event through vanilla calls such as
 * attack, damage and world join, or by advancing ticks with tick. Tests share the static
 * EntityTool.killlist and ChaosUpdateEvent.WITHERLIVE.
 */
package com.rentanix.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rentanix.ModTestBase;
import com.rentanix.rentanix;
import com.rentanix.entity.EntityRentaNix;
import com.rentanix.entity.EntityTool;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import org.junit.Test;

public class ChaosUpdateEventTest extends ModTestBase {
    /**
     * Returns the first active effect whose potion is the same object, or null when there is none,
     * so tests can check duration and amplifier as well as presence.
     */
    private static PotionEffect effect(EntityLivingBase entity, Potion potion) {
        for (PotionEffect e : entity.func_70651_bq()) if (e.func_188419_a() == potion) return e;
        return null;
    }

    /**
     * Places the entity at height 64 with zero yaw and pitch, then returns whether func_72838_d
     * accepted it, which is where the join rules can refuse a spawn.
     */
    private boolean joins(Entity entity, double x, double z) {
        entity.func_70012_b(x, 64, z, 0, 0);
        return world.func_72838_d(entity);
    }

    @Test
    public void godsShakeOffMobsAndTakeNoHarm() {
        EntityMob mob = spawn(new EntityMob(world), 30, 64, 0);
        EntityPlayer god = player("God", 0, 64, 0, rentanix.chaosgodsword);
        EntityPlayer plain = player("Plain", 5, 64, 0, null);
        // A mob keeps a plain player as its target, but its target is cleared when it aims at the
        // sword holder, and at this stage it takes no harm (health stays 20).
        mob.func_70624_b(plain);
        assertSame(plain, mob.func_70638_az());
        mob.func_70624_b(god);
        assertNull(mob.func_70638_az());
        assertEquals(20.0F, mob.func_110143_aJ(), 0.0F);
        // With the silly item also carried, the same retarget becomes lethal: the mob drops to 0
        // health, its AI is disabled and func_110144_aD reports the god.
        god.field_71071_by.func_70441_a(new ItemStack(rentanix.silly));
        mob.func_70624_b(god);
        assertNull(mob.func_70638_az());
        assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
        assertTrue(mob.func_175446_cd());
        assertSame(god, mob.func_110144_aD());

        // The god is lowered to 5 health first, so getting back to 20 shows that being hit heals
        // it, while the attacker drops to 0 and receives the youaredied item.
        god.func_70606_j(5.0F);
        plain.func_71059_n(god);
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, plain.func_110143_aJ(), 0.0F);
        assertTrue(plain.field_71071_by.func_70431_c(new ItemStack(rentanix.youaredied)));
        EntityPlayer shooter = player("Shooter", 10, 64, 0, null);
        // Damage from a player source is refused (func_70097_a returns false), leaves health
        // unchanged and puts the shooter on EntityTool.killlist.
        assertFalse(god.func_70097_a(DamageSource.func_76365_a(shooter), 5.0F));
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
        assertTrue(EntityTool.killlist.contains(shooter));
        EntityMob biter = spawn(new EntityMob(world), 40, 64, 0);
        // A mob source is refused as well, but the mob pays for it instead of going on a list: 0
        // health, with the god recorded on it.
        assertFalse(god.func_70097_a(new EntityDamageSource("mob", biter), 5.0F));
        assertEquals(0.0F, biter.func_110143_aJ(), 0.0F);
        assertSame(god, biter.func_110144_aD());

        EntityPlayer silly = player("Silly", 0, 64, 30, rentanix.silly);
        // The silly holder refuses even 100 points of field_76380_i damage.
        assertFalse(silly.func_70097_a(DamageSource.field_76380_i, 100.0F));
        assertEquals(20.0F, silly.func_110143_aJ(), 0.0F);
        god.func_70606_j(1.0F);
        // The dead flag is set before func_70645_a so the assertions can show the event clears it
        // and restores full health rather than letting the death go through.
        god.field_70128_L = true;
        god.func_70645_a(DamageSource.field_76376_m);
        assertFalse(god.field_70128_L);
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
    }

    @Test
    public void flightFollowsGodStatus() {
        EntityPlayer flyer = player("Flyer", 0, 64, 0, null);
        EntityPlayer other = player("Other", 5, 64, 0, null);
        // Other gets flight without ever having god status, and it still has flight after the
        // ticks, so flight is removed only from flyer.
        other.field_71075_bZ.field_75101_c = true;
        // INVINCIBLE lasts 2 ticks: after 1 tick flight has been granted, and after 2 more the
        // effect has run out and isGod is false.
        flyer.func_70690_d(new PotionEffect(rentanix.INVINCIBLE, 2, 0));
        tick(1);
        assertTrue(flyer.field_71075_bZ.field_75101_c);
        // Flying is switched on by hand so the test can show that losing god status clears active
        // flight as well as the permission.
        flyer.field_71075_bZ.field_75100_b = true;
        tick(2);
        assertFalse(ChaosUpdateEvent.isGod(flyer));
        assertFalse(flyer.field_71075_bZ.field_75101_c);
        assertFalse(flyer.field_71075_bZ.field_75100_b);
        assertTrue(other.field_71075_bZ.field_75101_c);
    }

    @Test
    public void overMarkedAreForcedThroughDeath() {
        EntityMob mob = spawn(new EntityMob(world), 0, 64, 0);
        // A short DEATH effect (3 ticks, amplifier 0) is enough to make the mob count as over; the
        // hit then renews it to 5000 ticks at amplifier 5.
        mob.func_70690_d(new PotionEffect(rentanix.DEATH, 3, 0));
        EntityPlayer hitter = player("Hitter", 5, 64, 0, null);
        hitter.func_71059_n(mob);
        assertEquals(5000, effect(mob, rentanix.DEATH).func_76459_b());
        assertEquals(5, effect(mob, rentanix.DEATH).func_76458_c());

        // A hit on an over player goes through AttackEntityPlayer.
        EntityPlayer marked = player("Marked", 5, 64, 30, rentanix.youaredied);
        hitter.func_71059_n(marked);
        assertTrue(EntityTool.killlist.contains(marked));
        assertTrue(marked.func_110143_aJ() == 0.0F && effect(marked, rentanix.DEATH) != null);

        // Over stands on the block placed at (0,64,10), and after one tick it is found at y 65,
        // one block higher.
        world.func_175656_a(new BlockPos(0, 64, 10), Blocks.field_150484_ah.func_176223_P());
        EntityPlayer over = player("Over", 0.5, 64, 10.5, rentanix.youaredied);
        // The god also carries youaredied, but with INVINCIBLE and SILLY it is not handled as
        // over: it stays in the world at full health and is not made to sneak.
        EntityPlayer god = player("God", 0, 64, 20, rentanix.youaredied);
        god.func_70690_d(new PotionEffect(rentanix.INVINCIBLE, 100, 0));
        god.func_70690_d(new PotionEffect(rentanix.SILLY, 100, 0));
        // This mob has SILLY without INVINCIBLE; one tick flags it dead, makes it invisible,
        // disables its AI and takes it out of the loaded list.
        EntityMob silly = spawn(new EntityMob(world), 0, 64, -20);
        silly.func_70690_d(new PotionEffect(rentanix.SILLY, 100, 0));
        tick(1);
        // After one tick the over mob has 0 health, 0 max health and 0 func_70689_ay. Its DEATH
        // duration is still above 4000, counting down from 5000, and it stays loaded until the
        // count has grown far enough.
        assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, mob.func_110138_aP(), 0.0F);
        assertEquals(0.0F, mob.func_70689_ay(), 0.0F);
        assertTrue(effect(mob, rentanix.DEATH).func_76459_b() > 4000);
        assertTrue(world.field_72996_f.contains(mob));

        // An over player is pinned in place: no health, forced sneaking, fly speed 0 and a
        // movement-speed base of 0.
        assertEquals(0.0F, over.func_110143_aJ(), 0.0F);
        assertTrue(over.func_70093_af());
        assertEquals(0.0F, over.field_71075_bZ.func_75093_a(), 0.0F);
        assertEquals(0.0D, over.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0D);
        assertEquals(65.0D, over.field_70163_u, 0.0D);

        assertFalse(world.field_72996_f.contains(silly));
        assertTrue(silly.field_70128_L && silly.func_82150_aj() && silly.func_175446_cd());
        assertTrue(world.field_72996_f.contains(god));
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
        assertFalse(god.func_70093_af());

        // The death count keeps growing, so the marked are gone once it reaches 20.
        tick(9);
        // Ten ticks in all after the setup, both the marked mob and the marked player have left
        // the loaded list.
        assertFalse(world.field_72996_f.contains(mob) || world.field_72996_f.contains(over));
    }

    @Test
    public void joinWorldRules() {
        EntityPlayer holder = player("Holder", 0, 64, 0, rentanix.chaosgodsword);
        // With the sword holder at the origin, a mob is refused 10 blocks away but accepted at 20,
        // while a player 5 blocks away is still accepted.
        assertFalse(joins(new EntityMob(world), 10, 0));
        assertTrue(joins(new EntityMob(world), 20, 0));
        assertTrue(joins(new EntityPlayer(world, "Near"), 5, 0));

        // The dropped chaosegg item joins the world and causes a chat line holding the translated
        // info.over text.
        EntityItem egg = holder.func_146097_a(new ItemStack(rentanix.chaosegg), true, false);
        assertTrue(world.field_72996_f.contains(egg));
        // Checks that the key translates to something other than itself, so the chat check below
        // tests real text.
        assertNotEquals("info.over", I18n.func_74838_a("info.over"));
        assertTrue(printed().contains("[CHAT] " + I18n.func_74838_a("info.over")));
        Minecraft.func_71410_x().field_71439_g = null; // no client player yet, as while a world loads
        // With no client player, a chaosegg item entity is still accepted.
        assertTrue(world.func_72838_d(new EntityItem(world, 0, 64, 40, new ItemStack(rentanix.chaosegg))));
        // A dropped silly item is kept out of this world, but the same kind of item entity joins
        // the client world created below.
        EntityItem silly = holder.func_146097_a(new ItemStack(rentanix.silly), true, false);
        assertFalse(world.field_72996_f.contains(silly));
        World client = new World(true);
        assertTrue(client.func_72838_d(new EntityItem(client, 0, 64, 0, new ItemStack(rentanix.silly))));

        // Once an EntityRentaNix is present, a mob 60 blocks from the holder is refused. A player
        // 30 blocks from it joins but one 10 blocks away does not, and a second EntityRentaNix 5
        // blocks away still joins.
        assertTrue(joins(new EntityRentaNix(world), 100, 0));
        assertFalse(joins(new EntityMob(world), 0, 60));
        assertTrue(joins(new EntityPlayer(world, "Far"), 130, 0));
        assertFalse(joins(new EntityPlayer(world, "Close"), 110, 0));
        assertTrue(joins(new EntityRentaNix(world), 105, 0));
    }

    @Test
    public void sillyHolderClearsSwordsStrikesAndRefillsWithers() {
        EntityPlayer holder = player("Holder", 0, 64, 0, rentanix.silly);
        // The dropped sword is 1 block away and the mob 2.5 blocks away, both within the distances
        // that one tick handles.
        EntityItem sword = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(rentanix.chaosgodsword)), 1, 64, 0);
        EntityMob first = spawn(new EntityMob(world), 2.5, 64, 0);
        tick(1);
        // One tick removes the sword item, puts a sword into the holder's inventory (which now
        // gives isGod), and takes the mob to 0 health.
        assertTrue(sword.field_70128_L);
        assertEquals(0.0F, first.func_110143_aJ(), 0.0F);
        assertTrue(holder.field_71071_by.func_70431_c(new ItemStack(rentanix.chaosgodsword)));
        assertTrue(ChaosUpdateEvent.isGod(holder));

        // Sneaking marks the event's own strike (the sword's aura strikes without DEATH).
        EntityMob second = spawn(new EntityMob(world), -2.5, 64, 0);
        holder.func_70095_a(true);
        tick(1);
        assertTrue(effect(second, rentanix.DEATH) != null);

        // An EntityRentaNix lowered to 5 health is back at 1024 after one tick, and the tick sets
        // the static WITHERLIVE to true.
        EntityRentaNix wither = spawn(new EntityRentaNix(world), 50, 64, 0);
        wither.func_70606_j(5.0F);
        tick(1);
        assertEquals(1024.0F, wither.func_110143_aJ(), 0.0F);
        assertTrue(ChaosUpdateEvent.WITHERLIVE);
    }

    @Test
    public void staticHelpers() throws Exception {
        TextFormatting[] two = {TextFormatting.AQUA, TextFormatting.BLUE};
        String a = TextFormatting.AQUA.toString(), b = TextFormatting.BLUE.toString();
        // Each character gets a 2-character colour code taken in turn from the array; with a third
        // argument of 1.0E9 the sequence starts at AQUA, giving aqua x, blue y, aqua z.
        assertEquals(a + "x" + b + "y" + a + "z", ChaosUpdateEvent.formatting("xyz", two, 1.0E9));
        // With a third argument of 1 the output changes over time; the loop sleeps 1 ms at a time,
        // up to 200 times, until it differs from the first result.
        String first = ChaosUpdateEvent.formatting("xy", two, 1), next = first;
        for (int i = 0; i < 200 && next.equals(first); i++) {
            Thread.sleep(1);
            next = ChaosUpdateEvent.formatting("xy", two, 1);
        }
        // The change is a shift by one colour. If first is c0 x c1 y, then substring(3,5) is c1
        // and substring(0,2) is c0, so next must be c1 x c0 y.
        assertEquals(first.substring(3, 5) + "x" + first.substring(0, 2) + "y", next);
        // A third argument of 0 still returns two 2-character codes plus two letters, 6 characters
        // in all.
        assertEquals(6, ChaosUpdateEvent.formatting("xy", two, 0).length());
        String c = ChaosUpdateEvent.makeColour("xyz");
        // makeColour starts with one of the two colours and alternates: characters 0 and 2 share a
        // code (substrings 0..2 and 6..8), and character 1 has the other.
        assertTrue((c.startsWith(a) || c.startsWith(b)) && c.substring(0, 2).equals(c.substring(6, 8)));
        assertNotEquals(c.substring(0, 2), c.substring(3, 5));

        EntityMob mob = spawn(new EntityMob(world), 0, 64, 0);
        EntityPlayer player = player("P", 5, 64, 0, null);
        // Before any EntityRentaNix exists, neither the entity nor the world counts as a wither
        // world, and both no-wither checks are true.
        assertFalse(ChaosUpdateEvent.isWitherWorld(mob) || ChaosUpdateEvent.isWitherWorld(world));
        assertTrue(ChaosUpdateEvent.isNoWither(mob) && ChaosUpdateEvent.isNoWitherWorld(world));
        spawn(new EntityRentaNix(world), 100, 64, 0);
        assertTrue(ChaosUpdateEvent.isWitherWorld(mob) && ChaosUpdateEvent.isWitherWorld(world));
        assertFalse(ChaosUpdateEvent.isNoWither(mob));
        // A fresh world with no entities is a wither world only while WITHERLIVE is true; the flag
        // is put back to false afterwards so later checks start clear.
        World empty = new World(false);
        assertFalse(ChaosUpdateEvent.isWitherWorld(empty));
        ChaosUpdateEvent.WITHERLIVE = true;
        assertTrue(ChaosUpdateEvent.isWitherWorld(empty));
        ChaosUpdateEvent.WITHERLIVE = false;

        assertFalse(ChaosUpdateEvent.isDead(mob) || ChaosUpdateEvent.isOver(mob) || ChaosUpdateEvent.isOver(player));
        // DEATH alone makes the mob over but not dead; only with SILLY and INVINCIBLE added does
        // isDead become true.
        mob.func_70690_d(new PotionEffect(rentanix.DEATH, 100, 0));
        assertTrue(ChaosUpdateEvent.isOver(mob) && !ChaosUpdateEvent.isDead(mob));
        mob.func_70690_d(new PotionEffect(rentanix.SILLY, 100, 0));
        mob.func_70690_d(new PotionEffect(rentanix.INVINCIBLE, 100, 0));
        assertTrue(ChaosUpdateEvent.isDead(mob));
        // Unlike a player (see the Potion case below), a mob with INVINCIBLE still does not count
        // as a god.
        assertFalse(ChaosUpdateEvent.isGod(mob) || ChaosUpdateEvent.isOtherGod(mob));
        assertTrue(ChaosUpdateEvent.isnoChaossword(mob));
        // Setting the dead flag makes isOver false even though DEATH is still active.
        mob.field_70128_L = true;
        assertFalse(ChaosUpdateEvent.isOver(mob));

        // Holding youaredied in the off-hand list (field_184439_c) is enough to make a player
        // over.
        player.field_71071_by.field_184439_c.set(0, new ItemStack(rentanix.youaredied));
        assertTrue(ChaosUpdateEvent.isOver(player));
        assertFalse(ChaosUpdateEvent.isGod(player) || ChaosUpdateEvent.isOtherGod(player));
        assertTrue(ChaosUpdateEvent.isnoChaossword(player));
        // The sword in armour slot 3 and the silly item in main slot 35 make both god checks true,
        // so these checks look beyond the held item.
        player.field_71071_by.field_70460_b.set(3, new ItemStack(rentanix.chaosgodsword));
        player.field_71071_by.field_70462_a.set(35, new ItemStack(rentanix.silly));
        assertTrue(ChaosUpdateEvent.isGod(player) && ChaosUpdateEvent.isOtherGod(player));
        assertFalse(ChaosUpdateEvent.isnoChaossword(player));
        EntityPlayer potion = player("Potion", 0, 64, 40, null);
        potion.func_70690_d(new PotionEffect(rentanix.INVINCIBLE, 100, 0));
        assertTrue(ChaosUpdateEvent.isGod(potion));

        EntityMob from = new EntityMob(world), to = new EntityMob(world);
        // The source gets position (1,2,3), yaw 45, pitch 10, motion X 0.5, field_71093_bK 7 and
        // field_71088_bW 4. The target starts with field_71093_bK -1, so the last assertion shows
        // that field is not copied.
        from.func_70012_b(1, 2, 3, 45, 10);
        from.field_70159_w = 0.5;
        from.field_71093_bK = 7;
        from.field_71088_bW = 4;
        to.field_71093_bK = -1;
        ChaosUpdateEvent.copyDataFrom(to, from, true);
        assertEquals(from.field_70165_t, to.field_70165_t, 0.0D);
        assertEquals(from.field_70161_v, to.field_70161_v, 0.0D);
        assertEquals(from.field_70177_z, to.field_70177_z, 0.0F);
        assertEquals(from.field_70159_w, to.field_70159_w, 0.0D);
        assertEquals(4, to.field_71088_bW);
        assertEquals(-1, to.field_71093_bK);
    }
}
