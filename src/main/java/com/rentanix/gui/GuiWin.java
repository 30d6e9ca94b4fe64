/*
 * Full-screen message: each frame paints the background, centres the translated win text only
 * while isWin is true, then lets the parent screen draw its own contents.
 */
package com.rentanix.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.translation.I18n;

/**
 * Shown when the wither player is first killed. Escape runs onEscape, then closes the screen.
 */
public class GuiWin extends GuiScreen {
    private final boolean isWin;
    private final Runnable onEscape;

    public GuiWin(boolean isWin, Runnable onEscape) {
        this.isWin = isWin;
        this.onEscape = onEscape;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        if (this.isWin) {
            this.func_73732_a(this.field_146289_q, I18n.func_74838_a("gui.rentanix.win"), this.field_146294_l / 2, this.field_146295_m / 2, 16777215);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The callback runs before the parent sees the key, so it acts while the screen is still
        // open; keys other than code 1 skip it.
        if (keyCode == 1) this.onEscape.run();
        super.func_73869_a(typedChar, keyCode);
    }
}
