// Stand-in for Epic Fight: stun types.
package yesman.epicfight.world.damagesource;
public enum StunType { NONE, SHORT, LONG, HOLD, NEUTRALIZE }
