// Stand-in for Epic Fight: an armature joint.
package yesman.epicfight.api.animation;

public record Joint(String name) {}
