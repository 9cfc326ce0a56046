// Stand-in for Epic Fight: box collider.
package yesman.epicfight.api.collider;
public class MultiOBBCollider extends Collider {
    public MultiOBBCollider(int n, double... v) {}
}
