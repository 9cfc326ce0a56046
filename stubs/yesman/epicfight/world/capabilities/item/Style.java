// Stand-in for Epic Fight: style.
package yesman.epicfight.world.capabilities.item;
public interface Style {}
