// Stand-in for Forge's launcher: loads the mod as Forge does, then runs an integrated server (Dist.CLIENT) with one player.
package host;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.data.reloader.SkillManager;
import yesman.epicfight.api.forgeevent.*;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public final class Launcher {
    /** Loaded mod ids (ModList answers from it). */
    public static final Set<String> mods = new HashSet<>(List.of("minecraft", "forge", "epicfight"));
    public static IEventBus modBus;
    public static MinecraftServer server;
    public static ServerLevel level;
    public static ServerPlayer player;
    public static ClientLevel clientLevel;
    public static LocalPlayer clientPlayer;
    private static int subscribers;

    /** Loads the mod with Epic Fight and the optional mods, and joins the player; once per JVM (later calls do nothing). */
    public static void boot(String... optionalMods) {
        if (modBus != null) return;
        modBus = new EventBus();
        mods.addAll(List.of(optionalMods));
        try { load(); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void load() throws Exception {
        ClassLoader cl = Launcher.class.getClassLoader();
        Path root = Path.of(cl.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> found = new ArrayList<>();
        for (Path p : (Iterable<Path>) Files.walk(root)::iterator) {
            String f = root.relativize(p).toString().replace('\\', '/');
            if (f.endsWith(".mixins.json")) Mixins.apply(f);
            else if (f.endsWith(".class") && new String(Files.readAllBytes(p), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod"))
                found.add(Class.forName(f.replace(".class", "").replace('/', '.'), false, cl));
        }
        boolean irons = mods.contains("irons_spellbooks");
        if (irons) ForgeRegistries.ITEMS.register(new ResourceLocation("irons_spellbooks", "scroll"), new Item(new Item.Properties()));
        for (Class<?> c : found)
            if (c.isAnnotationPresent(Mod.class)) {
                mods.add(c.getAnnotation(Mod.class).value());
                c.getConstructor().newInstance();
            }
        for (Class<?> c : found) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && List.of(s.value()).contains(FMLEnvironment.dist)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(c);
                subscribers++;
            }
        }
        modBus.post(new RegisterEvent());
        ModLoadingContext.CONFIGS.forEach(c -> modBus.post(new ModConfigEvent.Loading(c)));
        List.of(new EntityAttributeModificationEvent(), new AnimationManager.AnimationRegistryEvent(), new SkillBuildEvent(),
                new WeaponCapabilityPresetRegistryEvent(), new FMLCommonSetupEvent(), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_)).forEach(modBus::post);
        if (irons) modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("irons_spellbooks", "spellbook"))));
        List.of(new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(),
                new RegisterKeyMappingsEvent(), new RegisterGuiOverlaysEvent()).forEach(modBus::post);

        server = new MinecraftServer();
        level = new ServerLevel(server);
        player = new ServerPlayer(level, "Dev");
        Minecraft.m_91087_().f_91073_ = clientLevel = new ClientLevel();
        Minecraft.m_91087_().f_91074_ = clientPlayer = new LocalPlayer(clientLevel, player.m_20148_());
        clientLevel.entities().add(clientPlayer);
        EVENT_BUS.post(new TagsUpdatedEvent());
        level.m_7967_(player);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** n server ticks, each followed by one client tick (order: CONTRACT.md "Host facts"). */
    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            EVENT_BUS.post(new ServerTickEvent(Phase.START));
            server.tickCount++;
            level.advanceTime();
            for (Entity e : List.copyOf(level.entities())) {
                if (e instanceof Player p) EVENT_BUS.post(new PlayerTickEvent(Phase.START, p));
                if (e instanceof LivingEntity l) {
                    EVENT_BUS.post(new LivingEvent.LivingTickEvent(l));
                    EpicFightCapabilities.getEntityPatch(l, LivingEntityPatch.class).tick();
                }
                e.m_8119_();
                if (e instanceof Player p) EVENT_BUS.post(new PlayerTickEvent(Phase.END, p));
            }
            level.entities().removeIf(e -> !e.m_6084_());
            EVENT_BUS.post(new ServerTickEvent(Phase.END));
            EVENT_BUS.post(new ClientTickEvent(Phase.START));
            clientLevel.m_6907_().forEach(p -> EpicFightCapabilities.getEntityPatch(p, LivingEntityPatch.class).tick());
            EVENT_BUS.post(new ClientTickEvent(Phase.END));
        }
    }

    public static void main(String[] args) {
        String m = System.getProperty("host.mods", "");
        boot(m.isBlank() ? new String[0] : m.split(","));
        tick(40);
        System.out.printf("Loaded %s: %d items, %d skills, %d animations, %d subscribers, %d mixin handlers; ran 40 ticks%n", mods,
                ForgeRegistries.ITEMS.getKeys().size(), SkillManager.getSkills().size(), AnimationManager.count(), subscribers, Mixins.HANDLERS.size());
    }
}
