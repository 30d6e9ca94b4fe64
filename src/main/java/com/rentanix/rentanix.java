/*
 * Main Forge mod class for a 1.12.2 mod that holds static references to its potions, items,
 * creative tab, proxy and mod instance. Forge builds the instance, injects proxy and modInstance,
 * then calls the three lifecycle handlers in order, and each simply forwards to the proxy. The
 * registration helpers fill the item fields, register entities and bind renderers. They are public
 * static and are not called from within this class. Fields such as the item references stay null
 * until registryItem runs, so code reading them must run after it.
 */
package com.rentanix;

import com.rentanix.entity.EntityChaosArrow;
import com.rentanix.entity.EntityRentaNix;
import com.rentanix.entity.EntityRentaNixBase;
import com.rentanix.entity.EntityWitherPlayer;
import com.rentanix.event.ChaosUpdateEvent;
import com.rentanix.items.ItemChaosBow;
import com.rentanix.items.ItemChaosCore;
import com.rentanix.items.ItemChaosEgg;
import com.rentanix.items.ItemChaosGodSword;
import com.rentanix.items.ItemChaosGrain;
import com.rentanix.items.ItemChaosIngot;
import com.rentanix.items.ItemChaosOtherEgg;
import com.rentanix.items.ItemChaosPowder;
import com.rentanix.items.ItemChaosStar;
import com.rentanix.items.ItemChaosSword;
import com.rentanix.items.ItemDead;
import com.rentanix.items.ItemSillyMode;
import com.rentanix.items.armor.ItemChaosArmor;
import com.rentanix.model.Render.RenderRentaNix;
import com.rentanix.potion.ChaosPotions;
import com.rentanix.proxy.CommonProxy;

import java.util.logging.Logger;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Forge reads these annotation values; the version range "[1.12.2]" accepts exactly that game
 * version and no other.
 */
@Mod(
        modid = rentanix.MODID,
        name = rentanix.NAME,
        version = rentanix.VERSION,
        acceptedMinecraftVersions = "[1.12.2]"
)

public class rentanix {
    public static final String MODID = "rentanix";
    public static final String NAME = "Chaos Wither";
    public static final String VERSION = "0.1.7";

    //Potion
    public static Potion SILLY = new ChaosPotions(false,255).func_76399_b(7,2).func_76390_b("potion.silly");
    /**
     * These potions are built when the class is first initialised, before any event handler runs.
     * Each chained call returns the Potion, so the configured object is what lands in the field.
     * Only DEATH passes true as the first constructor argument.
     */
    public static Potion INVINCIBLE = new ChaosPotions(false,255).func_76399_b(6,1).func_76390_b("potion.invincible");
    public static Potion DEATH = new ChaosPotions(true,255).func_76399_b(1,2).func_76390_b("potion.ondeath");

	//Entities
	public static EntityRentaNix rentaNix;

    //Items
    public static ItemChaosGodSword chaosgodsword;
    /**
     * Every item field below is null until registryItem assigns it.
     */
    public static ItemDead youaredied;
    public static ItemChaosEgg chaosegg;
    public static ItemChaosOtherEgg chaosotheregg;
    public static ItemChaosPowder chaospowder;
    public static ItemChaosGrain chaosgrain;
    public static ItemChaosIngot chaosingot;
    public static ItemChaosStar chaosstar;
    public static ItemChaosSword chaossword;
    public static ItemChaosBow chaosbow;
    public static ItemChaosCore chaoscore;
    public static ItemSillyMode silly;
    public static ItemChaosArmor chaos_helmet;
    public static ItemChaosArmor chaos_chestplate;
    public static ItemChaosArmor chaos_pants;
    public static ItemChaosArmor chaos_boots;

	public static Logger logger;

    public static EntityRentaNix witherExB;

    /**
     * Forge fills this before the lifecycle events fire, with ClientProxy on a client and
     * CommonProxy on a dedicated server. Because the field is typed CommonProxy, ClientProxy must
     * be assignable to it.
     */
    @SidedProxy(
            clientSide = "com.rentanix.proxy.ClientProxy",
            serverSide = "com.rentanix.proxy.CommonProxy"
    )
    public static CommonProxy proxy;
    /**
     * Forge injects the constructed instance here. registryEntity passes it as the owning mod
     * object, so that method depends on the injection having happened.
     */
    @Mod.Instance(MODID)
    public static rentanix modInstance;
    private static TextureMap map;

    public static CreativeTabs Chaostabs;
    /**
     * This is a shared static flag that the constructor resets to false.
     */
    public static boolean happymode = false;
    /**
     * This runs when Forge constructs the mod. It resets the static flags, including
     * ChaosUpdateEvent.WITHERLIVE, so a new instance starts from false, and it builds the creative
     * tab.
     */
    public rentanix() {
        happymode = false;
        ChaosUpdateEvent.WITHERLIVE = false;
        // Constructing a CreativeTabs is what adds it to the game's tab list under the label
        // "chaos". No separate registration call is needed.
        Chaostabs = new CreativeTabs("chaos") {
            @Override
            public ItemStack func_78016_d() {
                // The icon stack is built from youaredied each time this is called, not when the
                // tab is created. It therefore shows whatever registryItem has assigned to that
                // field by then.
                return new ItemStack(youaredied);
            }
        };
    }
    /**
     * Forge calls preInit, init and postInit in that order, and each only delegates to the
     * side-specific proxy.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        proxy.postInit(event);
    }

    /**
     * The first three lines register entities through the entity registry, each with a lowercase
     * registry path and a display name. The arrow uses registerModEntity with network id 1,
     * tracking range 256, update frequency 10 and velocity updates on.
     */
    public static void registryEntity(){
	    //Entities
        ForgeRegistries.ENTITIES.register(new EntityEntry(EntityWitherPlayer.class,"WitherPlayer").setRegistryName(MODID,"witherplayer"));
        ForgeRegistries.ENTITIES.register(new EntityEntry(EntityRentaNix.class,"RentaNix").setRegistryName(MODID,"rentanix"));
        // The display name "ChaosWither1" and the registry path "rentanix1" differ. Spawning by id
        // uses the path, "rentanix:rentanix1".
        ForgeRegistries.ENTITIES.register(new EntityEntry(EntityRentaNixBase.class,"ChaosWither1").setRegistryName(MODID,"rentanix1"));
        EntityRegistry.registerModEntity(new ResourceLocation(MODID,"chaos_arrow"), EntityChaosArrow.class,MODID+":ChaosArrow",1,modInstance,256,10,true);
    }
	
	public static void registryModel(){

    }
    //Items
    /**在setRegistryName("rentanix:A")或者new ResourceLocation(MODID,"B")
     * 的时候A或者B是纹理名 identity的附属
     * */
    public static void registryItem(){
        //Chaos Spawn Egg
        chaosegg = new ItemChaosEgg();
        // setRegistryName returns the item, so the named object can be passed straight to
        // register. The one-string form splits "rentanix:chaos_egg" at the colon into namespace
        // and path.
        ForgeRegistries.ITEMS.register(chaosegg.setRegistryName("rentanix:chaos_egg"));
        //Chaos Others Spawn Egg
        chaosotheregg = new ItemChaosOtherEgg();
        ForgeRegistries.ITEMS.register(chaosotheregg.setRegistryName("rentanix:chaos_otheregg"));

        //Item:Death
        youaredied = new ItemDead();
        ForgeRegistries.ITEMS.register(youaredied.setRegistryName("rentanix:youaredied"));

        //ItemChaosPowder
        chaospowder = new ItemChaosPowder();
        ForgeRegistries.ITEMS.register(chaospowder.setRegistryName("rentanix:chaos_powder"));

        //Item ChaosGrain
        chaosgrain = new ItemChaosGrain();
        ForgeRegistries.ITEMS.register(chaosgrain.setRegistryName("rentanix:chaos_grain"));

        //Item ChaosIngot
        chaosingot = new ItemChaosIngot();
        ForgeRegistries.ITEMS.register(chaosingot.setRegistryName("rentanix:chaos_ingot"));

        //Item Star
        chaosstar = new ItemChaosStar();
        ForgeRegistries.ITEMS.register(chaosstar.setRegistryName("rentanix:chaos_star"));

        //Item ChaosCore
        chaoscore = new ItemChaosCore();
        ForgeRegistries.ITEMS.register(chaoscore.setRegistryName("rentanix:chaos_core"));

        //Item ChaosBow
        chaosbow = new ItemChaosBow();
        ForgeRegistries.ITEMS.register(chaosbow.setRegistryName("rentanix:chaos_bow"));
        //Item ChaosSword
        chaossword = new ItemChaosSword();
        ForgeRegistries.ITEMS.register(chaossword.setRegistryName("rentanix:chaos_sword"));
        // The god sword is registered right after the plain sword under its own path,
        // "chaos_godsword".
        chaosgodsword = new ItemChaosGodSword();
        ForgeRegistries.ITEMS.register(chaosgodsword.setRegistryName("rentanix:chaos_godsword"));

        silly = new ItemSillyMode();
        ForgeRegistries.ITEMS.register(silly.setRegistryName("rentanix:chaos_silly"));

        //armors
        chaos_helmet = new ItemChaosArmor(EntityEquipmentSlot.HEAD);
        // Each armor piece gets func_77655_b with the same name as its registry path. The
        // two-argument setRegistryName gives the same "rentanix:..." form as the one-string
        // calls above.
        chaos_helmet.func_77655_b("chaos_helmet");
        ForgeRegistries.ITEMS.register(chaos_helmet.setRegistryName(MODID,"chaos_helmet"));
        chaos_chestplate = new ItemChaosArmor(EntityEquipmentSlot.CHEST);
        chaos_chestplate.func_77655_b("chaos_chestplate");
        ForgeRegistries.ITEMS.register(chaos_chestplate.setRegistryName(MODID,"chaos_chestplate"));

        chaos_pants = new ItemChaosArmor(EntityEquipmentSlot.LEGS);
        chaos_pants.func_77655_b("chaos_pants");
        ForgeRegistries.ITEMS.register(chaos_pants.setRegistryName(MODID,"chaos_pants"));

        chaos_boots = new ItemChaosArmor(EntityEquipmentSlot.FEET);
        chaos_boots.func_77655_b("chaos_boots");
        ForgeRegistries.ITEMS.register(chaos_boots.setRegistryName(MODID,"chaos_boots"));


        //item models
        ModelLoader.setCustomModelResourceLocation(chaosegg, 0, new ModelResourceLocation(chaosegg.getRegistryName(), "inventory"));
        // Each item gets an inventory model at metadata 0, taken from its own registry name. For
        // example, "rentanix:chaos_powder" looks for the model file named chaos_powder in the
        // rentanix namespace. These calls read getRegistryName, so they must stay after the
        // register lines above. ModelLoader is a client-side class, so this method has to run on
        // the client.
        ModelLoader.setCustomModelResourceLocation(chaosotheregg, 0, new ModelResourceLocation(chaosotheregg.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(youaredied, 0, new ModelResourceLocation(youaredied.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaospowder, 0, new ModelResourceLocation(chaospowder.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaosgrain, 0, new ModelResourceLocation(chaosgrain.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaosingot, 0, new ModelResourceLocation(chaosingot.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaosstar, 0, new ModelResourceLocation(chaosstar.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaoscore, 0, new ModelResourceLocation(chaoscore.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaosbow, 0, new ModelResourceLocation(chaosbow.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaossword, 0, new ModelResourceLocation(chaossword.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaosgodsword, 0, new ModelResourceLocation(chaosgodsword.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(silly, 0, new ModelResourceLocation(silly.getRegistryName(), "inventory"));

        // The four armor pieces follow the same pattern. Their model names match the paths set
        // earlier in this method.
        ModelLoader.setCustomModelResourceLocation(chaos_helmet, 0, new ModelResourceLocation(chaos_helmet.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaos_chestplate, 0, new ModelResourceLocation(chaos_chestplate.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaos_pants, 0, new ModelResourceLocation(chaos_pants.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(chaos_boots, 0, new ModelResourceLocation(chaos_boots.getRegistryName(), "inventory"));
    }
    /**
     * This binds renderers per entity class through factories that receive the RenderManager.
     * EntityRentaNix and EntityRentaNixBase share RenderRentaNix, while EntityWitherPlayer gets an
     * anonymous biped renderer.
     */
    public static void registryRender(){
        RenderingRegistry.registerEntityRenderingHandler(EntityRentaNix.class, RenderRentaNix::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityRentaNixBase.class, RenderRentaNix::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityWitherPlayer.class,renderManager -> {
            // This is a plain biped model with a shadow size of 0.5F. The overridden lookup
            // returns the same texture path for every entity, whatever its state.
            RenderBiped customRender = new RenderBiped(renderManager,new ModelBiped(),0.5F){
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("rentanix:textures/entity/steve.png");
                }
            };
            // The armor layer is attached to the renderer it will draw on. The override builds its
            // two armor models with sizes 0.5F and 1.0F, so one shell sits further out from the
            // body than the other.
            customRender.func_177094_a(new LayerBipedArmor(customRender){

                @Override
                protected void func_177177_a() {
                    this.field_177189_c = new ModelBiped(0.5F);
                    this.field_177186_d = new ModelBiped(1.0F);
                }
            });
            return customRender;
        });
    }
    /**
     * This builds a ResourceLocation from the string and asks the texture map for the sprite. A
     * string such as "rentanix:items/x" gives namespace rentanix and path items/x, and a string
     * without a colon falls into the minecraft namespace. It reads the static map field, so that
     * field must be set before this is called.
     */
    private static TextureAtlasSprite register(String sprite){
        return map.func_174942_a(new ResourceLocation(sprite));
    }
}
