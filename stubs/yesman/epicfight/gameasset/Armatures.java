// Stand-in for Epic Fight: armatures.
package yesman.epicfight.gameasset;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.model.armature.HumanoidArmature;
public class Armatures {
    public static final ArmatureAccessor<HumanoidArmature> BIPED = new ArmatureAccessor<>(new ResourceLocation("epicfight", "entity/biped"), new HumanoidArmature());
    public record ArmatureAccessor<A>(ResourceLocation registryName, A get) implements yesman.epicfight.api.asset.AssetAccessor<A> {}
}
