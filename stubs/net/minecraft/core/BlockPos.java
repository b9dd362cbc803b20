// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.*;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos offset(BlockPos other) { return offset(other.x, other.y, other.z); }
    public BlockPos below() { return offset(0, -1, 0); }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }

    /**
     * Each position here is a new object; Minecraft's stream reuses one mutable position, which
     * callers copy with immutable().
     */
    public static Stream<BlockPos> betweenClosedStream(int x1, int y1, int z1, int x2, int y2, int z2) {
        return IntStream.rangeClosed(x1, x2).boxed().flatMap(x -> IntStream.rangeClosed(y1, y2).boxed()
                .flatMap(y -> IntStream.rangeClosed(z1, z2).mapToObj(z -> new BlockPos(x, y, z))));
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    }
}
