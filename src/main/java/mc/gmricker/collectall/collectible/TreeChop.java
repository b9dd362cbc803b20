/*
 * Fells a tree by breadth-first search from a starting log through all 26 neighbours, following
 * only blocks of the same block as the broken one. Drops from every felled log are gathered into
 * one list and spawned at the start position once the search ends. The visited positions are
 * returned so the caller knows where the logs were.
 */
package mc.gmricker.collectall.collectible;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TreeChop {
    // All 26 neighbouring positions around a block
    public static final List<BlockPos> OFFSETS =
            BlockPos.betweenClosedStream(-1, -1, -1, 1, 1, 1)
                    .filter(p -> p.getX() != 0 || p.getY() != 0 || p.getZ() != 0)
                    .map(BlockPos::immutable)
                    .toList();

    public static Set<BlockPos> treeChopping(ServerLevel serverLevel, BlockPos start, BlockState match, ServerPlayer player, int limit, ItemStack tool) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        queue.add(start);

        List<ItemStack> collectedDrops = new ArrayList<>();
        boolean firstBlock = true;

        // The limit caps visited positions, so with 128 at most 128 logs are felled; duplicate
        // queue entries are skipped by the visited check below.
        while (!queue.isEmpty() && visited.size() < limit) {
            BlockPos pos = queue.poll();
            if (visited.contains(pos)) continue;

            BlockState state = serverLevel.getBlockState(pos);
            // Compares only the block, so state properties such as axis are ignored, but an oak
            // log will not pull in birch.
            if (!state.is(match.getBlock())) continue;

            visited.add(pos);

            // Without the right tool the log stays in place, yet it is still counted as visited
            // and its neighbours are still queued.
            if(player.hasCorrectToolForDrops(state)) {
                List<ItemStack> drops = Block.getDrops(state, serverLevel, pos, null, player, tool);
                collectedDrops.addAll(drops);

                serverLevel.destroyBlock(pos, false, player);
            }

            // The first block is not charged here
            if (!player.getAbilities().instabuild && !firstBlock) {
                tool.hurtAndBreak(1, serverLevel, player,
                        item -> player.awardStat(Stats.ITEM_BROKEN.get(item)));

                // Stops once the tool breaks; drops gathered so far are still spawned.
                if (tool.isEmpty()) break;
            }
            firstBlock = false;

            for (BlockPos offset : OFFSETS) {
                queue.add(pos.offset(offset));
            }
        }
        // All drops are spawned at the starting block
        for (ItemStack stack : collectedDrops) {
            Block.popResource(serverLevel, start, stack);
        }
        return visited;
    }

}
