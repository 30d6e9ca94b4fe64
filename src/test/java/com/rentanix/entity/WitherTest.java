/*
 * Drives the two boss entities through a ModTestBase world: EntityWitherPlayer, placed from an egg
 * or spawned directly, and the chaos wither EntityRentaNix together with its base form
 * EntityRentaNixBase. Most checks run on the server world. Where the behaviour belongs to the
 * client, a second World(true) is ticked by hand, and chat is read from captured stdout. The tests
 * fix timing in ticks (taunts at 100, strikes at 500), the damage cap, loot counts, the one-time
 * win screen, and what a living chaos wither does to the world and to everyone in it.
 */
package com.rentanix.entity;

import static org.junit.Assert.*;

import com.rentanix.ModTestBase;
import com.rentanix.event.ChaosUpdateEvent;
import com.rentanix.gui.GuiWin;
import com.rentanix.rentanix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketClientStatus;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import org.junit.Test;

public class WitherTest extends ModTestBase {
    private static boolean has(EntityLivingBase e, Potion potion) {
        for (PotionEffect effect : e.func_70651_bq()) if (effect.func_188419_a() == potion) return true;
        return false;
    }

    /** Uses the egg held by the player on the top of block (0, 63, 0) and returns what it placed. */
    private <T extends Entity> T useEgg(EntityPlayer player, Class<T> type) {
        // The egg is used on the top face of block (0, 63, 0), and the first entity of the type in
        // the world list is returned, so no earlier one of that type may exist.
        player.func_184614_ca().func_179546_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        for (Entity e : world.field_72996_f) if (type.isInstance(e)) return type.cast(e);
        throw new AssertionError("no " + type.getSimpleName() + " placed");
    }

    private List<String> chat() {
        List<String> lines = new ArrayList<String>();
        // The text splits on any line break, and only the text after the 7-character "[CHAT] "
        // prefix is kept.
        for (String line : printed().split("\\R")) if (line.startsWith("[CHAT] ")) lines.add(line.substring(7));
        return lines;
    }

    private int count(Class<?> type, Object item) {
        int n = 0;
        for (Entity e : world.field_72996_f) {
            // When item is null every instance counts; otherwise e must be an EntityItem holding
            // that item.
            if (type.isInstance(e) && (item == null || ((EntityItem) e).func_92059_d().func_77973_b() == item)) n++;
        }
        return n;
    }

    @Test
    public void witherPlayerTauntsAndStrikesEveryoneInRangeEvery500Ticks() {
        EntityPlayer p = player("P", 10.5, 64, 0.5, rentanix.chaosotheregg);
        p.field_71075_bZ.field_75098_d = true; // creative: in range, but never its target, so it stays put
        p.field_71071_by.field_70462_a.set(1, new ItemStack(rentanix.chaossword, 1, 3));
        p.field_71071_by.field_70462_a.set(2, new ItemStack(rentanix.chaossword));
        p.field_71071_by.field_70460_b.set(0, new ItemStack(rentanix.chaos_boots, 1, 1));
        EntityMob mob = spawn(new EntityMob(world), -9.5, 64, 0.5);
        EntityWitherPlayer w = useEgg(p, EntityWitherPlayer.class);

        tick(100);
        assertTrue(chat().isEmpty()); // the taunts are the client's: its own copy of the entity sends them
        assertNull(w.func_70638_az());
        World client = new World(true);
        for (Entity e : new Entity[] {new EntityWitherPlayer(client), new EntityMob(client), new EntityMob(client)}) {
            // Each entity gets x equal to 10 times the count already in the world, so they stand
            // at 0, 10 and 20.
            e.func_70012_b(10 * client.field_72996_f.size(), 64, 0, 0, 0);
            client.func_72838_d(e);
        }
        // 99 client ticks print nothing; the 100th prints two lines, each one of the nine "name:
        // text" taunts built below.
        for (int i = 0; i < 99; i++) client.func_72835_b();
        assertTrue(chat().isEmpty());
        client.func_72835_b();
        List<String> taunts = new ArrayList<String>();
        for (int i = 0; i < 9; i++) taunts.add(I18n.func_74838_a("entity.WitherPlayer.name") + ": " + I18n.func_74838_a("info.hanling." + i));
        assertEquals(2, chat().size());
        for (String line : chat()) assertTrue(line, taunts.contains(line));

        // After a tick copies the wither health into ordinary health, a plain setHealth(5) does
        // not change the 1000 that is read back.
        w.setWitherHealth(1000.0F);
        tick(1);
        w.func_70606_j(5.0F);
        assertEquals(1000.0F, w.func_110143_aJ(), 0.0F);

        // The server has now run 100 + 1 + 398 = 499 ticks with no bolt and the player untouched;
        // the strike comes on tick 500.
        tick(398);
        assertTrue(world.field_73007_j.isEmpty());
        assertEquals(20.0F, p.func_110143_aJ(), 0.0F);
        tick(1);
        assertEquals(0.0F, p.func_110143_aJ(), 0.0F);
        for (Potion potion : new Potion[]{MobEffects.field_76421_d, MobEffects.field_82731_v, MobEffects.field_76437_t, MobEffects.field_76438_s, MobEffects.field_76419_f, MobEffects.field_76440_q}) {
            assertTrue(has(p, potion));
        }
        // A damaged sword gains 5 (3 to 8), while an undamaged one stays at 0; the boots go from 1
        // to 10, gaining 5 in that loop and 4 more.
        assertEquals(8, p.field_71071_by.field_70462_a.get(1).func_77952_i());
        assertEquals(0, p.field_71071_by.field_70462_a.get(2).func_77952_i());
        assertEquals(1 + 5 + 4, p.field_71071_by.func_70440_f(0).func_77952_i()); // main loop covers the armour too
        assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
        assertFalse(has(mob, MobEffects.field_76421_d));
        // Two bolts, matched by x: a chaos bolt on the player and an ordinary bolt on the mob.
        assertEquals(2, world.field_73007_j.size());
        for (Entity bolt : world.field_73007_j) {
            assertEquals(bolt.field_70165_t == p.field_70165_t, bolt instanceof EntityChaosLightningBolt);
            assertTrue(bolt.field_70165_t == p.field_70165_t || bolt.field_70165_t == mob.field_70165_t);
        }
    }

    @Test
    public void witherPlayerTargetsFliesToAndKillsAPlayerOnContact() {
        EntityWitherPlayer w = spawn(new EntityWitherPlayer(world), 0, 64, 0);
        // t, 12 blocks away and 6 blocks up, becomes the target; the creative player, the
        // spectator and the player 60 blocks out are not chosen.
        EntityPlayer t = player("T", 12, 70, 0, rentanix.chaossword);
        t.field_71071_by.field_70462_a.set(1, new ItemStack(rentanix.chaossword, 1, 2));
        EntityPlayer creative = player("C", 0, 64, -30, null);
        creative.field_71075_bZ.field_75098_d = true;
        EntityPlayer spectator = player("S", -10, 64, 0, null);
        spectator.setSpectator(true);
        EntityPlayer far = player("F", 60, 64, 0, null);

        tick(2);
        assertSame(t, w.func_70638_az());
        for (int head = 0; head < 3; head++) assertEquals(t.func_145782_y(), w.getWatchedTargetId(head));
        // Positive x and y motion means the wither climbs toward t.
        assertTrue(w.field_70159_w > 0.0D && w.field_70181_x > 0.0D);
        double before = w.func_70032_d(t);
        tick(3);
        assertTrue(w.func_70032_d(t) < before);

        // Up to 60 more ticks are allowed for contact, stopping once t is dead.
        for (int i = 0; i < 60 && !t.field_70128_L; i++) tick(1);
        assertTrue(t.field_70128_L);
        assertEquals(0.0F, t.func_110143_aJ(), 0.0F);
        assertTrue(has(t, rentanix.DEATH));
        assertFalse(world.field_72996_f.contains(t) || world.field_73010_i.contains(t));
        // The damaged sword in slot 1 goes from 2 to 3, while the undamaged one in slot 0 stays at
        // 0.
        assertEquals(3, t.field_71071_by.field_70462_a.get(1).func_77952_i());
        assertEquals(0, t.field_71071_by.field_70462_a.get(0).func_77952_i());
        assertFalse(creative.field_70128_L || spectator.field_70128_L || far.field_70128_L);
    }

    @Test
    public void witherPlayerDamageIsCappedAt500AndScaledByItsHealth() {
        EntityWitherPlayer w = spawn(new EntityWitherPlayer(world), 0, 64, 0);
        EntityPlayer p = player("P", 20, 64, 0, null);
        tick(1); // ordinary health is 1 until the first tick copies the wither health
        assertEquals(1024.0F, w.func_110143_aJ(), 0.0F); // its 12345 is clamped to max health's range
        p.func_71059_n(w);
        assertEquals(1023.0F, w.getWitherHealth(), 0.01F); // 1 of 1024 at full health
        w.setWitherHealth(1024.0F);
        // At full health of 1024, a void hit of a million removes only 500, leaving 524, and the
        // call returns false.
        assertFalse(w.func_70097_a(DamageSource.field_76380_i, 1000000.0F));
        assertEquals(524.0F, w.getWitherHealth(), 0.01F);
        // At 512, which is half health, the same hit removes 250, half of the 500 cap.
        w.setWitherHealth(512.0F);
        tick(1);
        w.func_70097_a(DamageSource.field_76380_i, 1000000.0F);
        assertEquals(512.0F - 250.0F, w.getWitherHealth(), 0.01F);
        assertFalse(w.field_70128_L);
    }

    @Test
    public void witherPlayerKilledWithTheGodSwordDropsLootOnceAndTheFirstKillShowsTheWinScreen() throws Exception {
        EntityPlayer p = player("P", 0, 64, -5, rentanix.chaosotheregg);
        EntityWitherPlayer w = useEgg(p, EntityWitherPlayer.class);
        EntityWitherPlayer second = spawn(new EntityWitherPlayer(world), 100, 64, 0);
        w.func_70106_y();
        assertFalse(w.field_70128_L); // no removal while alive
        p.field_71071_by.field_70462_a.set(0, new ItemStack(rentanix.chaosgodsword));
        p.func_71059_n(w);
        assertEquals(0.0F, w.getWitherHealth(), 0.0F);
        tick(1);
        // One tick after the kill the drops are present: one chaos core, one chaos egg, and seven
        // XP orbs worth 55555 each.
        assertEquals(1, count(EntityItem.class, rentanix.chaoscore));
        assertEquals(1, count(EntityItem.class, rentanix.chaosegg));
        int items = count(EntityItem.class, null);
        assertEquals(7, count(EntityXPOrb.class, null));
        for (Entity e : world.field_72996_f) if (e instanceof EntityXPOrb) assertEquals(55555, ((EntityXPOrb) e).field_70530_e);
        // the win screen is the client's: the server's kill opens none
        assertFalse(ChaosUpdateEvent.isWinShown);
        assertNull(Minecraft.func_71410_x().field_71462_r);

        // Twenty more ticks add no drops, and the dead wither player leaves the world.
        tick(20);
        assertEquals(7, count(EntityXPOrb.class, null));
        assertEquals(items, count(EntityItem.class, null));
        assertTrue(w.field_70128_L);
        assertFalse(world.field_72996_f.contains(w));

        // the client's copy of the entity gets the synced wither health of 0
        World client = new World(true);
        // Two client copies: copy reaches zero first and opens the win screen, while later reaches
        // zero afterwards and must not.
        EntityWitherPlayer copy = new EntityWitherPlayer(client), later = new EntityWitherPlayer(client);
        copy.func_70012_b(0, 64, 0, 0, 0);
        later.func_70012_b(10, 64, 0, 0, 0);
        client.func_72838_d(copy);
        client.func_72838_d(later);
        copy.setWitherHealth(0.0F);
        client.func_72835_b();
        assertTrue(ChaosUpdateEvent.isWinShown);
        GuiWin win = (GuiWin) Minecraft.func_71410_x().field_71462_r;
        // A key other than escape (27) leaves the screen open and sends no packet.
        win.func_146282_l('a', 30);
        assertTrue(clientPlayer.field_71174_a.sentPackets.isEmpty());
        win.func_146282_l((char) 27, 1);
        assertEquals(1, clientPlayer.field_71174_a.sentPackets.size());
        assertEquals(CPacketClientStatus.State.PERFORM_RESPAWN, ((CPacketClientStatus) clientPlayer.field_71174_a.sentPackets.get(0)).func_149435_c());
        assertNull(Minecraft.func_71410_x().field_71462_r);

        // A second kill still drops its own core, so loot comes with each kill while the win
        // screen appears only once.
        p.func_71059_n(second);
        tick(1);
        assertEquals(2, count(EntityItem.class, rentanix.chaoscore));
        later.setWitherHealth(0.0F);
        client.func_72835_b();
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void chaosWitherTurnsTheWorldIntoAWitherWorld() {
        EntityPlayer p = player("P", 5, 64, 0, rentanix.chaosegg);
        EntityMob mob = spawn(new EntityMob(world), -5, 64, 0);
        EntityRentaNix w = useEgg(p, EntityRentaNix.class);
        assertTrue(p.func_184614_ca().func_190926_b());
        // The wither is moved far off; one tick puts it back at x 0.5 and y 64, the point where
        // the egg placed it.
        w.field_70165_t = 40.0D;
        w.field_70163_u = 90.0D;

        tick(1);
        assertTrue(ChaosUpdateEvent.WITHERLIVE && rentanix.happymode);
        assertEquals(20.0F, clientPlayer.func_110143_aJ(), 0.0F); // the server's player tick leaves the client's player alone
        assertEquals(0.5D, w.field_70165_t, 0.0D);
        assertEquals(64.0D, w.field_70163_u, 0.0D);
        assertEquals(0L, w.field_70118_ct);
        assertEquals(0.5D, ChaosUpdateEvent.poZ, 0.0D);
        assertTrue(world.field_72996_f.contains(w) && !w.field_70128_L);

        // One tick is enough for the wither to mark p and the mob with SILLY and DEATH, kill both
        // and remove them; only p draws a chaos bolt.
        assertTrue(has(p, rentanix.SILLY) && has(p, rentanix.DEATH));
        assertTrue(EntityTool.killlist.contains(p));
        assertFalse(p.field_71071_by.func_70431_c(new ItemStack(rentanix.youaredied))); // cleared once it is gone
        assertEquals(0.0F, p.func_110143_aJ(), 0.0F);
        assertFalse(world.field_72996_f.contains(p) || world.field_73010_i.contains(p));
        assertTrue(has(mob, rentanix.SILLY) && has(mob, rentanix.DEATH));
        assertFalse(world.field_72996_f.contains(mob));
        assertEquals(1, world.field_73007_j.size());
        EntityLightningBolt bolt = (EntityLightningBolt) world.field_73007_j.get(0);
        assertTrue(bolt instanceof EntityChaosLightningBolt && bolt.field_70165_t == p.field_70165_t);

        // Rain and thunder strength both read 20 at partial tick 1.
        assertEquals(20.0F, world.func_72867_j(1.0F), 0.0F);
        assertEquals(20.0F, world.func_72819_i(1.0F), 0.0F);
        assertEquals(3 * 10000L, world.func_72820_D()); // one push per living update: player, mob, wither
        EntityMob late = new EntityMob(world);
        late.func_70012_b(500, 64, 500, 0, 0);
        // While a chaos wither is alive, a new mob cannot join the world.
        assertFalse(world.func_72838_d(late));
    }

    @Test
    public void chaosWitherCannotBeHurtAndPunishesItsAttacker() {
        EntityPlayer a = player("A", 3, 64, 0, rentanix.chaossword);
        EntityPlayer god = player("G", -3, 64, 0, null);
        EntityRentaNix w = spawn(new EntityRentaNix(world), 0, 64, 0);
        god.field_71071_by.field_70462_a.set(0, new ItemStack(rentanix.chaosgodsword));

        // Health is lowered to 5 before each attack so that the refill back to max health shows.
        w.func_70606_j(5.0F);
        // An ordinary chaos sword hit refills the wither and leaves the attacker with DEATH, a
        // youaredied item and 0 health.
        a.func_71059_n(w);
        assertEquals(w.func_110138_aP(), w.func_110143_aJ(), 0.0F);
        assertTrue(has(a, rentanix.DEATH));
        assertTrue(a.field_71071_by.func_70431_c(new ItemStack(rentanix.youaredied)));
        assertEquals(0.0F, a.func_110143_aJ(), 0.0F);

        w.func_70606_j(5.0F);
        // The god sword holder is spared, though the wither still refills.
        god.func_71059_n(w);
        assertEquals(w.func_110138_aP(), w.func_110143_aJ(), 0.0F);
        assertFalse(has(god, rentanix.DEATH));
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);

        w.func_70606_j(5.0F);
        // Even a void hit of 1000 is refused and refills the wither.
        assertFalse(w.func_70097_a(DamageSource.field_76380_i, 1000.0F));
        assertEquals(w.func_110138_aP(), w.func_110143_aJ(), 0.0F);
        assertFalse(w.field_70128_L);
    }

    @Test
    public void chaosWitherBaseTakesNoDamageIsRefilledAndIsReplacedByAChaosWitherOnDeath() {
        EntityRentaNixBase b = spawn(new EntityRentaNixBase(world), 7, 64, 20);
        player("A", 0, 64, -10, rentanix.chaossword).func_71059_n(b);
        assertFalse(b.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE));
        assertEquals(20.0F, b.func_110143_aJ(), 0.0F);
        // At 0 health, one tick restores the base: the death-time counter stays 0 and the base is
        // not removed.
        b.func_70606_j(0.0F);
        tick(1);
        assertTrue(b.func_110143_aJ() > 0.0F);
        assertFalse(b.field_70128_L);
        assertEquals(0, b.field_70725_aQ);
        assertTrue(world.field_72996_f.contains(b));
        b.func_70606_j(1.0F);
        // The kill command and setBeenAttacked both refill the base to max health.
        b.func_174812_G();
        assertEquals(b.func_110138_aP(), b.func_110143_aJ(), 0.0F);
        b.func_70606_j(1.0F);
        b.setBeenAttacked();
        assertEquals(b.func_110138_aP(), b.func_110143_aJ(), 0.0F);

        b.field_70177_z = 45.0F;
        EntityPlayer holder = player("Holder", 0, 64, 0, rentanix.chaosgodsword);
        // Using the god sword kills the base and puts a single chaos wither at its x 7, z 20, poY
        // 64 and yaw 45.
        holder.func_184614_ca().func_77957_a(world, holder, EnumHand.MAIN_HAND);
        assertTrue(b.field_70128_L); // replaced, not multiplied
        assertEquals(1, count(EntityRentaNix.class, null));
        EntityRentaNix w = null;
        for (Entity e : world.field_72996_f) if (e instanceof EntityRentaNix) w = (EntityRentaNix) e;
        assertEquals(7.0D, w.field_70165_t, 0.0D);
        assertEquals(64.0D, w.poY, 0.0D);
        assertEquals(20.0D, w.field_70161_v, 0.0D);
        assertEquals(45.0F, w.field_70177_z, 0.0F);
    }
}
