// Stand-in for Epic Fight: a holding style.
package yesman.epicfight.world.capabilities.item;

public interface Style {}
