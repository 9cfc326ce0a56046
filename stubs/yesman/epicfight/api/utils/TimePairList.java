// Stand-in for Epic Fight: time windows as start/end pairs.
package yesman.epicfight.api.utils;

public record TimePairList(float[] times) {
    public static TimePairList create(float... times) { return new TimePairList(times); }
}
