// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;

public class BlockState {
    public static class Property<T> {}

    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(String tag) { return block.tags.contains(tag); }
    public void randomTick(ServerLevel level, BlockPos pos, Random random) { block.randomTick(this, level, pos); }

    /**
     * A property the state lacks gives null here; Minecraft throws IllegalArgumentException.
     */
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
}
