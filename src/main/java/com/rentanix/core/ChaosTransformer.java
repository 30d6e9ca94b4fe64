package com.rentanix.core;

import net.minecraft.launchwrapper.IClassTransformer;

/**
 * No class is named for patching, so every class is handed back unchanged.
 */
public class ChaosTransformer implements IClassTransformer {
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        return basicClass;
    }
}
