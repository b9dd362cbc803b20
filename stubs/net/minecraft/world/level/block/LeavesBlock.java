// Stand-in for Minecraft's LeavesBlock: decays on a random tick if no log is within 6 blocks.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public class LeavesBlock extends Block {
    public static final BlockState.Property<Boolean> PERSISTENT = new BlockState.Property<>();

    public LeavesBlock(String name) { super(name, null, BlockTags.LEAVES); }
    @Override public BlockState defaultBlockState() { return new BlockState(this, Map.of(PERSISTENT, false)); }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos) {
        int x = pos.getX(), y = pos.getY(), z = pos.getZ();
        // Searches a cube for any log; Minecraft tracks a distance property through connected
        // leaves instead.
        if (!state.getValue(PERSISTENT) && BlockPos.betweenClosedStream(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6)
                .noneMatch(p -> level.getBlockState(p).is(BlockTags.LOGS))) {
            level.destroyBlock(pos, true, null);
        }
    }
}
