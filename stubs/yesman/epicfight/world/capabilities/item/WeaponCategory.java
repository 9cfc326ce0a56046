// Stand-in for Epic Fight: weapon category.
package yesman.epicfight.world.capabilities.item;
public interface WeaponCategory {}
