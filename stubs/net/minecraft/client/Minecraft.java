// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;

/** The client: its player and its current screen; nothing is drawn. */
public class Minecraft {
    public static Minecraft field_71432_P = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return field_71432_P; }

    /** Opens the new screen in place of the old one. */
    public void func_147108_a(GuiScreen guiScreenIn) {
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) guiScreenIn.func_146280_a(this, 854, 480);
    }
}
