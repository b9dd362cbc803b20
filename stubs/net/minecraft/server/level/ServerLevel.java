// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Random random = new Random(0);
    public final List<ItemStack> drops = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos.immutable(), state); return true; }
    public boolean isClientSide() { return false; }
    public Random getRandom() { return random; }

    public boolean destroyBlock(BlockPos pos, boolean drop, Player player) {
        BlockState state = getBlockState(pos);
        if (state.is(Blocks.AIR)) return false;
        // Drops go into the drops list instead of appearing as item entities in the world.
        if (drop) drops.addAll(Block.getDrops(state, this, pos, null, player, null));
        return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }
}
