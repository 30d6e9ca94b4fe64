// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's part of loading, and no more: the core plugin named in the jar's manifest, its
 * transformers and container, then the @Mod classes with their proxies, instances and lifecycle
 * events, and on the client the renderers and the item model check.
 */
public class Loader {
    private static Loader instance;

    public final Side side;
    public final Set<String> loadedModIds = new HashSet<String>();
    public final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    public final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    public final Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new LinkedHashMap<Class<? extends Entity>, Render<? extends Entity>>();
    public final List<ModelResourceLocation> missingModels = new ArrayList<ModelResourceLocation>();
    public IFMLLoadingPlugin corePlugin;
    public DummyModContainer coreContainer;

    private Loader(Side side) {
        this.side = side;
    }


    public static boolean isModLoaded(String modname) {
        return instance != null && instance.loadedModIds.contains(modname);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) throw new IllegalArgumentException("usage: Loader <mod jar or classes folder> [client|server]");
        load(new File(args[0]), args.length > 1 && args[1].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT);
    }

    /** Starts a fresh game and loads the mod jar (or classes folder) on the given side. */
    public static Loader load(File modFile, Side side) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        ForgeRegistries.reset();
        EntityRegistry.instance().clear();
        RenderingRegistry.clear();
        ModelLoader.customModels.clear();
        I18n.clear();
        Minecraft.field_71432_P = new Minecraft();
        Loader loader = instance = new Loader(side);
        ClassLoader classLoader = new URLClassLoader(new URL[]{modFile.toURI().toURL()}, Loader.class.getClassLoader());
        System.out.println("Loading " + modFile + " on the " + side + " side");

        String pluginName = readManifest(modFile).getMainAttributes().getValue("FMLCorePlugin");
        if (pluginName != null) loader.loadCorePlugin(Class.forName(pluginName, true, classLoader));

        for (String className : classNames(modFile)) {
            // Forge finds @Mod classes by reading the class files with ASM, without loading them;
            // here every class outside net/ is loaded, though not initialized, so a class that
            // fails to load stops the whole run.
            Class<?> cls = Class.forName(className, false, classLoader);
            if (cls.isAnnotationPresent(Mod.class)) loader.constructMod(cls, classLoader);
        }
        // Only these three lifecycle events reach the mods here, each @Mod.EventHandler method
        // taking the one whose type it accepts, while Forge also sends others such as the
        // construction and load-complete events.
        loader.fireLifecycle(new FMLPreInitializationEvent(null));
        loader.fireLifecycle(new FMLInitializationEvent());
        loader.fireLifecycle(new FMLPostInitializationEvent());
        if (side.isClient()) {
            RenderingRegistry.loadEntityRenderers(new RenderManager(), loader.renderers);
            for (ModelResourceLocation model : ModelLoader.customModels) {
                if (classLoader.getResource("assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json") == null) {
                    loader.missingModels.add(model);
                }
            }
        }
        loader.report();
        return loader;
    }

    private void loadCorePlugin(Class<?> pluginClass) throws Exception {
        corePlugin = (IFMLLoadingPlugin) pluginClass.newInstance();
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("runtimeDeobfuscationEnabled", false);
        corePlugin.injectData(data);
        ClassLoader classLoader = pluginClass.getClassLoader();
        // The transformers are only built and listed here and never run on any class bytes, unlike
        // the launch wrapper, which passes each loaded class through them; the setup class and
        // access transformer the plugin names are ignored too.
        for (String transformer : corePlugin.getASMTransformerClass()) {
            transformers.add((IClassTransformer) Class.forName(transformer, true, classLoader).newInstance());
        }
        if (corePlugin.getModContainerClass() != null) {
            coreContainer = (DummyModContainer) Class.forName(corePlugin.getModContainerClass(), true, classLoader).newInstance();
            EventBus bus = new EventBus();
            // The core container's bus gets only pre-init and init here, while Forge sends its
            // container the later lifecycle events as well.
            if (coreContainer.registerBus(bus, new LoadController())) {
                bus.post(new FMLPreInitializationEvent(coreContainer.getModId()));
                bus.post(new FMLInitializationEvent());
            }
        }
    }

    private void constructMod(Class<?> modClass, ClassLoader classLoader) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        loadedModIds.add(mod.modid());
        // Only en_us.lang is read here, whatever language is chosen, while Forge loads the
        // selected language as well.
        InputStream lang = classLoader.getResourceAsStream("assets/" + mod.modid() + "/lang/en_us.lang");
        if (lang != null) try (InputStream in = lang) {
            I18n.inject(in);
        }
        Object modObject = modClass.newInstance();
        mods.put(mod.modid(), modObject);
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide(), true, classLoader).newInstance());
            }
            Mod.Instance target = field.getAnnotation(Mod.Instance.class);
            if (target != null && (target.value().isEmpty() || target.value().equals(mod.modid()))) {
                field.setAccessible(true);
                field.set(null, modObject);
            }
        }
    }

    private void fireLifecycle(Object event) throws Exception {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            Object modEvent = event instanceof FMLPreInitializationEvent ? new FMLPreInitializationEvent(mod.getKey()) : event;
            for (Method method : mod.getValue().getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(modEvent)) {
                    method.invoke(mod.getValue(), modEvent);
                }
            }
        }
    }

    private void report() throws Exception {
        if (corePlugin != null) {
            System.out.println("Core plugin " + corePlugin.getClass().getName() + ", transformers " + names(transformers)
                    + (coreContainer == null ? "" : ", container " + coreContainer.getModId() + " " + coreContainer.getVersion()));
        }
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            Class<?> modClass = mod.getValue().getClass();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(SidedProxy.class)) {
                    field.setAccessible(true);
                    System.out.println("Mod " + mod.getKey() + " " + modClass.getAnnotation(Mod.class).version() + ", proxy " + field.get(null).getClass().getName());
                }
            }
        }
        System.out.println("Items (" + ForgeRegistries.ITEMS.getEntries().size() + "): " + ForgeRegistries.ITEMS.getEntries().keySet());
        System.out.println("Entities (" + ForgeRegistries.ENTITIES.getEntries().size() + "): " + ForgeRegistries.ENTITIES.getEntries().keySet());
        System.out.println("Potions (" + ForgeRegistries.POTIONS.getEntries().size() + "): " + ForgeRegistries.POTIONS.getEntries().keySet());
        System.out.println("Renderers (" + renderers.size() + "): " + renderers.entrySet().stream()
                .map(e -> e.getKey().getSimpleName() + "=" + e.getValue().getClass().getName()).collect(Collectors.toList()));
        System.out.println("Event handlers: " + names(MinecraftForge.EVENT_BUS.getListeners().stream().distinct().collect(Collectors.toList())));
        if (side.isClient()) System.out.println(missingModels.isEmpty() ? "All item models present" : "Missing item models: " + missingModels);
    }

    private static String names(List<?> objects) {
        return objects.stream().map(o -> o.getClass().getName()).collect(Collectors.toList()).toString();
    }

    private static Manifest readManifest(File modFile) throws IOException {
        if (modFile.isDirectory()) {
            File manifest = new File(modFile, "META-INF/MANIFEST.MF");
            if (!manifest.isFile()) return new Manifest();
            try (InputStream in = new FileInputStream(manifest)) {
                return new Manifest(in);
            }
        }
        try (JarFile jar = new JarFile(modFile)) {
            return jar.getManifest() == null ? new Manifest() : jar.getManifest();
        }
    }

    private static List<String> classNames(File modFile) throws IOException {
        List<String> paths = new ArrayList<String>();
        if (modFile.isDirectory()) {
            Path root = modFile.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> paths.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        } else {
            try (JarFile jar = new JarFile(modFile)) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) paths.add(entries.nextElement().getName());
            }
        }
        List<String> classes = new ArrayList<String>();
        for (String path : paths) {
            if (path.endsWith(".class") && !path.startsWith("net/")) classes.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
        Collections.sort(classes);
        return classes;
    }
}
