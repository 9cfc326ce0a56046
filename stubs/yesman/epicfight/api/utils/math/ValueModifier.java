// Stand-in for Epic Fight: value modifier.
package yesman.epicfight.api.utils.math;
public record ValueModifier() {
    public static ValueModifier multiplier(float v) { return new ValueModifier(); }
}
