// Stand-in for Epic Fight: the humanoid armature.
package yesman.epicfight.model.armature;

import yesman.epicfight.api.animation.Joint;

public class HumanoidArmature extends Armature {
    public final Joint toolR = new Joint("Tool_R");
}
