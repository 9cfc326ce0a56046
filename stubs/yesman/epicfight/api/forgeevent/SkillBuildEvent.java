// Stand-in for Epic Fight: skill event.
package yesman.epicfight.api.forgeevent;
import yesman.epicfight.skill.*;
public class SkillBuildEvent extends net.minecraftforge.eventbus.api.Event {
    public ModRegistryWorker createRegistryWorker(String m) { return new ModRegistryWorker(m); }
    public record ModRegistryWorker(String modid) {
        public <S extends Skill, B extends SkillBuilder<S>> S build(String n, java.util.function.Function<B, S> c, B b) {
            b.setRegistryName(new net.minecraft.resources.ResourceLocation(modid, n));
            S s = c.apply(b);
            yesman.epicfight.api.data.reloader.SkillManager.register(s);
            return s;
        }
    }
}
