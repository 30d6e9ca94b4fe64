/*
 * Each test is prepared in a fixed order: the mod is loaded for side(), the static win flag is
 * reset, a fresh World(false) and a client player are created, and the player is installed as
 * Minecraft's player before stdout is redirected into a buffer. The redirect must come last so
 * that only the test's own output is captured, and restoreOut puts stdout back after every test.
 */
package com.rentanix;

import com.rentanix.event.ChaosUpdateEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.After;
import org.junit.Before;

/**
 * Loads the built mod through the loader as the game does, then gives each test a server world
 * and a client player to receive the chat.
 */
public abstract class ModTestBase {
    protected Loader loader;
    protected World world;
    protected EntityPlayerSP clientPlayer;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    /**
     * Subclasses may override this to load on the server; the default is the client.
     */
    protected Side side() {
        return Side.CLIENT;
    }

    @Before
    public void loadMod() throws Exception {
        loader = Loader.load(new File("target/classes"), side());
        // isWinShown is static, so without this reset a win screen shown in one test would carry
        // into the next.
        ChaosUpdateEvent.isWinShown = false;
        world = new World(false);
        clientPlayer = new EntityPlayerSP(world, "Client");
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        stdout = System.out;
        // Autoflush is on, so each println reaches out at once, where printed() reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    /** What was printed since the test began, the chat lines among it. */
    protected String printed() {
        return out.toString();
    }

    protected <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    protected EntityPlayer player(String name, double x, double y, double z, Item held) {
        EntityPlayer player = spawn(new EntityPlayer(world, name), x, y, z);
        // A fresh player holds slot 0 of the main inventory, so this is the held item.
        if (held != null) player.field_71071_by.field_70462_a.set(0, new ItemStack(held));
        return player;
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) world.func_72835_b();
    }
}
