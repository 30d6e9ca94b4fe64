// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_BLUE('1'), DARK_AQUA('3'), DARK_PURPLE('5'), GRAY('7'), BLUE('9'), AQUA('b'), LIGHT_PURPLE('d');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}
