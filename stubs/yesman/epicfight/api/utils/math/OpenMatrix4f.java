// Stand-in for Epic Fight: joint pose matrix.
package yesman.epicfight.api.utils.math;
public class OpenMatrix4f {}
