// Stand-in for Epic Fight: the armatures.
package yesman.epicfight.gameasset;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.model.armature.*;

public class Armatures {
    public static final ArmatureAccessor<HumanoidArmature> BIPED = new ArmatureAccessor<>(new ResourceLocation("epicfight", "entity/biped"), new HumanoidArmature());

    public record ArmatureAccessor<A extends Armature>(ResourceLocation registryName, A get) implements AssetAccessor<A> {}
}
