// Stand-in for Epic Fight: an armature.
package yesman.epicfight.model.armature;

public class Armature {}
