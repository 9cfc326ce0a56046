// Stand-in for Epic Fight: collider.
package yesman.epicfight.api.collider;
public abstract class Collider {}
