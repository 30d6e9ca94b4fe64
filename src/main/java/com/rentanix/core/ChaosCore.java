package com.rentanix.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@SuppressWarnings("deprecation")
public class ChaosCore implements IFMLLoadingPlugin
{
  public static boolean debug;
  
  @Override
  public String[] getASMTransformerClass()
  {
    return new String[] {"com.rentanix.core.ChaosTransformer"};
  }

  @Override
  public String getModContainerClass()
  {
    return "com.rentanix.core.ChaosContainer";
  }

  @Override
  public String getSetupClass()
  {
    return null;
  }
  
  @Override
  public void injectData(Map<String, Object> data)
  {
    // Unboxing throws NullPointerException if the data map lacks this key.
    ChaosCore.debug = !((Boolean)data.get("runtimeDeobfuscationEnabled")).booleanValue();
  }
  
  @Override
  public String getAccessTransformerClass()
  {
    return null;
  }
}
