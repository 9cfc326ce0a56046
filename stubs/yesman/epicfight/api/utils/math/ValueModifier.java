// Stand-in for Epic Fight: a value modifier (multiplier only).
package yesman.epicfight.api.utils.math;

public record ValueModifier(float value) {
    public static ValueModifier multiplier(float value) { return new ValueModifier(value); }
}
