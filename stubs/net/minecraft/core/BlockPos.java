// Stand-in for the game's BlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos relative(Direction d, int n) { return offset(d.x * n, d.y * n, d.z * n); }
    public BlockPos north() { return relative(Direction.NORTH, 1); }
    public BlockPos south() { return relative(Direction.SOUTH, 1); }
    public BlockPos east() { return relative(Direction.EAST, 1); }
    public BlockPos west() { return relative(Direction.WEST, 1); }
    public BlockPos above() { return relative(Direction.UP, 1); }
    public BlockPos below() { return relative(Direction.DOWN, 1); }
    public BlockPos immutable() { return this; }
    public double distSqr(BlockPos o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }

    /**
     * Builds a list of fresh positions, where the game yields one mutable position reused on each
     * step, which callers copy with immutable().
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) all.add(new BlockPos(i, j, k));
        return all;
    }
}
