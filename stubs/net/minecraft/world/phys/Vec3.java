// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Vec3 subtract(Vec3 o) { return new Vec3(x - o.x, y - o.y, z - o.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double distanceToSqr(Vec3 o) { Vec3 d = subtract(o); return d.x * d.x + d.y * d.y + d.z * d.z; }

    public Vec3 normalize() {
        double length = Math.sqrt(distanceToSqr(ZERO));
        return length < 1.0E-4 ? ZERO : scale(1 / length);
    }
}
