// Stand-in for Forge: mod launcher.
package host;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.forgeevent.*;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.registries.ForgeRegistries.ITEMS;
import static yesman.epicfight.world.capabilities.EpicFightCapabilities.getEntityPatch;
public final class Launcher {
    public static final Set<String> mods = new HashSet<>(List.of("minecraft", "forge", "epicfight"));
    public static IEventBus modBus;
    public static MinecraftServer server;
    public static ServerLevel level;
    public static ServerPlayer player;
    public static ClientLevel clientLevel;
    public static LocalPlayer clientPlayer;
    static int subscribers;
    public static void boot(String... optional) {
        // A later boot returns here, so its optional mod ids are never added; unlike a fresh game
        // launch, one boot's mod set serves every test class in the JVM.
        if (modBus != null) return;
        modBus = new net.minecraftforge.eventbus.EventBus();
        mods.addAll(List.of(optional));
        try { load(); } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static void load() throws Exception {
        ClassLoader cl = Launcher.class.getClassLoader();
        // Forge learns mod ids from mods.toml, but here the file only locates the class root two
        // levels up, and mod ids come from each @Mod value.
        Path root = Path.of(cl.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> found = new ArrayList<>();
        for (Path p : (Iterable<Path>) Files.walk(root)::iterator) {
            String f = root.relativize(p).toString();
            if (f.endsWith(".mixins.json")) Mixins.apply(f);
            else if (f.endsWith(".class")) found.add(Class.forName(f.replace(".class", "").replace('/', '.'), false, cl));
        }
        boolean irons = mods.contains("irons_spellbooks");
        if (irons) ITEMS.register(new ResourceLocation("irons_spellbooks", "scroll"), new Item(new Item.Properties()));
        for (Class<?> c : found)
            if (c.isAnnotationPresent(Mod.class)) { mods.add(c.getAnnotation(Mod.class).value()); c.getConstructor().newInstance(); }
        for (Class<?> c : found) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null) { (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(c); subscribers++; }
        }
        modBus.post(new net.minecraftforge.registries.RegisterEvent());
        net.minecraftforge.fml.ModLoadingContext.CONFIGS.forEach(c -> modBus.post(new net.minecraftforge.fml.event.config.ModConfigEvent.Loading(c)));
        List.of(new net.minecraftforge.event.entity.EntityAttributeModificationEvent(), new AnimationManager.AnimationRegistryEvent(), new SkillBuildEvent(),
                new WeaponCapabilityPresetRegistryEvent(), new FMLCommonSetupEvent(), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_)).forEach(modBus::post);
        if (irons) modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_279569_, new ResourceLocation("irons_spellbooks", "spellbook"))));
        List.of(new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(),
                new RegisterKeyMappingsEvent(), new RegisterGuiOverlaysEvent()).forEach(modBus::post);
        server = new MinecraftServer();
        level = new ServerLevel(server);
        player = new ServerPlayer(level, "Dev");
        Minecraft.m_91087_().f_91073_ = clientLevel = new ClientLevel();
        Minecraft.m_91087_().f_91074_ = clientPlayer = new LocalPlayer(clientLevel, player.m_20148_());
        clientLevel.m_7967_(clientPlayer);
        EVENT_BUS.post(new TagsUpdatedEvent());
        level.m_7967_(player);
        EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    }
    /**
     * Runs server events, entity ticks and then client patch ticks in one thread and a fixed
     * order, whereas the game ticks its integrated server on a thread separate from the client.
     */
    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            EVENT_BUS.post(new ServerTickEvent(Phase.START));
            level.advanceTime();
            for (Entity e : List.copyOf(level.entities())) {
                if (e instanceof Player p) EVENT_BUS.post(new PlayerTickEvent(Phase.START, p));
                if (e instanceof LivingEntity l) {
                    EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(l));
                    getEntityPatch(l, LivingEntityPatch.class).tick();
                }
                e.m_8119_();
                if (e instanceof Player p) EVENT_BUS.post(new PlayerTickEvent(Phase.END, p));
            }
            level.entities().removeIf(e -> !e.m_6084_());
            EVENT_BUS.post(new ServerTickEvent(Phase.END));
            EVENT_BUS.post(new ClientTickEvent(Phase.START));
            clientLevel.m_6907_().forEach(p -> getEntityPatch(p, LivingEntityPatch.class).tick());
            EVENT_BUS.post(new ClientTickEvent(Phase.END));
        }
    }
    public static void main(String[] a) {
        boot(System.getProperty("host.mods", "").split(","));
        mods.remove("");
        tick(40);
        System.out.printf("Loaded %s: %d items, %d skills, %d animations, %d subscribers, %d mixin handlers; ran 40 ticks%n",
                mods, ITEMS.getKeys().size(), yesman.epicfight.api.data.reloader.SkillManager.getSkills().size(), AnimationManager.count(), subscribers, Mixins.HANDLERS.size());
    }
}
