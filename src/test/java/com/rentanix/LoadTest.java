/*
 * Checks what loading the built mod leaves behind. On the client that is items, entities, potions,
 * renderers, the event listener and the uncaught-exception handler; on the server it is only
 * entities and potions. Each test starts from ModTestBase's client load, and the server test loads
 * again on its own side. Further tests cover the core plugin's container, names taken from the
 * lang file, and the chat output of an uncaught exception.
 */
package com.rentanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rentanix.Exception.NoException;
import com.rentanix.core.ChaosContainer;
import com.rentanix.core.ChaosCore;
import com.rentanix.core.ChaosTransformer;
import com.rentanix.entity.EntityChaosArrow;
import com.rentanix.entity.EntityRentaNix;
import com.rentanix.entity.EntityRentaNixBase;
import com.rentanix.entity.EntityWitherPlayer;
import com.rentanix.event.ChaosUpdateEvent;
import com.rentanix.model.Render.RenderRentaNix;
import com.rentanix.proxy.ClientProxy;
import com.rentanix.proxy.CommonProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class LoadTest extends ModTestBase {
    @Test
    public void clientLoadRegistersEverything() {
        // Both flags must start false on a fresh load; WitherTest shows a living chaos wither
        // setting them.
        assertFalse(rentanix.happymode || ChaosUpdateEvent.WITHERLIVE);
        assertTrue(rentanix.proxy instanceof ClientProxy);
        assertSame(loader.mods.get("rentanix"), rentanix.modInstance);
        assertEquals("chaos", rentanix.Chaostabs.func_78013_b());
        assertSame(rentanix.youaredied, rentanix.Chaostabs.func_151244_d().func_77973_b());
        // Exactly 16 items exist on the client; the server test expects none, since only
        // ClientProxy calls registryItem.
        assertEquals(16, ForgeRegistries.ITEMS.getEntries().size());
        assertTrue(loader.missingModels.isEmpty());
        for (String entity : Arrays.asList("witherplayer", "rentanix", "rentanix1", "chaos_arrow")) {
            assertNotNull(entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rentanix", entity)));
        }
        assertEquals(1, EntityRegistry.instance().lookupModSpawn(EntityChaosArrow.class, false).getModEntityId());
        assertSame(rentanix.DEATH, ForgeRegistries.POTIONS.getValue(new ResourceLocation("rentanix:ondeath")));
        // Three potions, one for each registration in CommonProxy.preInit.
        assertEquals(3, ForgeRegistries.POTIONS.getEntries().size());
        assertTrue(loader.renderers.get(EntityRentaNix.class) instanceof RenderRentaNix);
        assertTrue(loader.renderers.get(EntityRentaNixBase.class) instanceof RenderRentaNix);
        assertNotNull(loader.renderers.get(EntityWitherPlayer.class));
        // ClientProxy registers ChaosUpdateEvent after super.preInit, and it must be the first
        // listener on the bus.
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().get(0) instanceof ChaosUpdateEvent);
        // NoException is installed as the JVM-wide default handler;
        // uncaughtExceptionGoesToTheClientChat depends on it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof NoException);
    }

    @Test
    public void witherPlayerIsDrawnAsAnArmouredBiped() throws Exception {
        RenderBiped<?> render = (RenderBiped<?>) loader.renderers.get(EntityWitherPlayer.class);
        assertTrue(render.field_177097_h.get(0) instanceof LayerBipedArmor);
        // The texture getter is not public, so it is reached by reflection on Render's declared
        // method.
        Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
        texture.setAccessible(true);
        assertEquals(new ResourceLocation("rentanix:textures/entity/steve.png"), texture.invoke(render, new EntityWitherPlayer(world)));
        // The chaos wither reuses the vanilla wither texture, while the wither player gets the
        // mod's own skin.
        assertEquals(new ResourceLocation("textures/entity/wither/wither.png"), texture.invoke(loader.renderers.get(EntityRentaNix.class), new EntityRentaNix(world)));
    }

    @Test
    public void serverLoadHasNoClientPartsAndSurvivesAPlayerDeath() throws Exception {
        // Loading again on Side.SERVER replaces the proxy, so rentanix.proxy becomes the plain
        // CommonProxy, which registers no items, renderers or listener.
        Loader server = Loader.load(new java.io.File("target/classes"), Side.SERVER);
        assertEquals(CommonProxy.class, rentanix.proxy.getClass());
        assertFalse(ClientProxy.isClient());
        assertTrue(ForgeRegistries.ITEMS.getEntries().isEmpty());
        assertTrue(server.renderers.isEmpty());
        assertEquals(4, ForgeRegistries.ENTITIES.getEntries().size());
        assertEquals(3, ForgeRegistries.POTIONS.getEntries().size());
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().isEmpty());
        // A player killed on the server by an ordinary mob source must be removed within 20 ticks;
        // 100 damage is far above a fresh player's 20 health.
        EntityPlayer victim = player("Victim", 0, 64, 0, null);
        EntityMob mob = spawn(new EntityMob(world), 1, 64, 0);
        assertTrue(victim.func_70097_a(new EntityDamageSource("mob", mob), 100.0F));
        tick(20);
        assertFalse(world.field_72996_f.contains(victim));
    }

    @Test
    public void corePluginSetsUpItsContainer() throws Exception {
        assertTrue(loader.corePlugin instanceof ChaosCore);
        assertTrue(ChaosCore.debug);
        assertTrue(loader.transformers.get(0) instanceof ChaosTransformer);
        ChaosContainer container = (ChaosContainer) loader.coreContainer;
        assertEquals("ChaosCore", container.getMetadata().modId);
        assertEquals("1.0.4", container.getMetadata().version);
        // The container's log field is private and is read by reflection to show that it was set.
        Field log = ChaosContainer.class.getDeclaredField("log");
        log.setAccessible(true);
        assertNotNull(log.get(container));
    }

    @Test
    public void itemsAndPotionsAreNamedFromTheLangFile() {
        for (Item item : ForgeRegistries.ITEMS.getEntries().values()) {
            assertSame(rentanix.Chaostabs, item.func_77640_w());
            // I18n returns the key itself when it has no entry, so a translation starting with
            // "item." means the lang file lacks that item.
            assertFalse(item.func_77658_a(), I18n.func_74838_a(item.func_77658_a() + ".name").startsWith("item."));
        }
        // The DEATH potion displays as "Over", unlike its registry key "ondeath".
        assertEquals("Over", I18n.func_74838_a(rentanix.DEATH.func_76393_a()));
        assertEquals("Silly", I18n.func_74838_a(rentanix.SILLY.func_76393_a()));
        assertEquals("Invincible", I18n.func_74838_a(rentanix.INVINCIBLE.func_76393_a()));
    }

    @Test
    public void uncaughtExceptionGoesToTheClientChat() throws Exception {
        // The thread dies with an uncaught exception, which goes to the default handler; the lines
        // it prints are captured by ModTestBase.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom in a thread");
        });
        thread.start();
        thread.join();
        assertTrue(printed().contains("[CHAT] "));
        assertTrue(printed().contains("boom in a thread"));
        // The stack trace is printed as well, with frames that include this test class.
        assertTrue(printed().contains("at com.rentanix.LoadTest"));
    }
}
