// Stand-in for Epic Fight: the mod-bus event where mods build their skills.
package yesman.epicfight.api.forgeevent;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.api.data.reloader.SkillManager;
import yesman.epicfight.skill.*;

public class SkillBuildEvent extends Event {
    public ModRegistryWorker createRegistryWorker(String modid) { return new ModRegistryWorker(modid); }

    /** Builds skills as modid:name into SkillManager. */
    public record ModRegistryWorker(String modid) {
        public <S extends Skill, B extends SkillBuilder<S>> S build(String name, Function<B, S> constructor, B builder) {
            builder.setRegistryName(new ResourceLocation(modid, name));
            S skill = constructor.apply(builder);
            SkillManager.register(skill);
            return skill;
        }
    }
}
