// Stand-in for Epic Fight: humanoid armature.
package yesman.epicfight.model.armature;
public class HumanoidArmature {
    /**
     * A plain name here; Epic Fight holds a Joint object.
     */
    public final String toolR = "Tool_R";
}
