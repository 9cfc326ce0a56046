// Stand-in for Epic Fight: a chain of oriented boxes (its numbers only).
package yesman.epicfight.api.collider;

public class MultiOBBCollider extends Collider {
    public final int count;
    public final double[] values;

    public MultiOBBCollider(int count, double vx, double vy, double vz, double cx, double cy, double cz) {
        this.count = count;
        values = new double[] {vx, vy, vz, cx, cy, cz};
    }
}
