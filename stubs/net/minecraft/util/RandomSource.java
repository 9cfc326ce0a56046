// Stand-in for Minecraft: random numbers.
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
    double m_188500_();
    float m_188501_();
    int m_188503_(int b);
    static RandomSource m_216335_(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public int m_188503_(int b) { return r.nextInt(b); }
        };
    }
}
