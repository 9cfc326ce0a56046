// Stand-in for Epic Fight: time pairs.
package yesman.epicfight.api.utils;
public record TimePairList() {
    public static TimePairList create(float... t) { return new TimePairList(); }
}
