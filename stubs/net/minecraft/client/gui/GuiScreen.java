// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected FontRenderer field_146289_q = new FontRenderer();

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    public void func_146276_q_() {}
    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {}

    /** The host's key press; the stand-in is handed the key instead of reading a keyboard. */
    public void func_146282_l(char typedChar, int keyCode) throws IOException {
        this.func_73869_a(typedChar, keyCode);
    }

    /** Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) this.field_146297_k.func_147108_a(null);
    }
}
