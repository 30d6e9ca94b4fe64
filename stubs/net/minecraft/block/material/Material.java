// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151573_f = new Material(true);
    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean func_76220_a() { return solid; }
}
