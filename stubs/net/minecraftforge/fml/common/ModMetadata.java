// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common;

import java.util.List;

public class ModMetadata {
    public String modId, name, version, description, url;
    public List<String> authorList;
}
