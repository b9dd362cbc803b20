/*
 * Handles crouching axe breaks of a log at a tree's base by felling the connected logs, then
 * speeds up leaf decay around them for a while. Each fell adds a task holding the felled positions
 * and a tick budget to a static per-level map. The level post-tick handler runs every task for
 * that level, counts its budget down and drops finished tasks, removing the level's entry once its
 * list is empty.
 */
package mc.gmricker.collectall.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.gmricker.collectall.Config;
import mc.gmricker.collectall.collectible.TreeChop;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class TreeEvent {
    /**
     * Shared by the break and tick handlers; a level has an entry only while it has pending tasks.
     */
    private static final Map<ServerLevel, List<DecayTask>> ACTIVE_DECAYS = new HashMap<>();


    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        ServerPlayer player = (ServerPlayer) event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        if(!Config.ENABLE_TREE_CHOPPING.getAsBoolean()) return;

        if (level.isClientSide()) return;

        ItemStack tool = player.getMainHandItem();
        if (!state.is(BlockTags.LOGS)) return;
        if (!player.isCrouching()) return;
        if (!tool.is(ItemTags.AXES)) return;

        // Only trigger at the base of a tree
        BlockState below = level.getBlockState(pos.below());
        if (!below.is(BlockTags.DIRT) && !below.is(Blocks.CRIMSON_NYLIUM) &&
                !below.is(Blocks.WARPED_NYLIUM) && !below.is(Blocks.NETHERRACK)) return;


        // Caps the search at 128 logs; the returned positions become the centres of the decay
        // scan.
        Set<BlockPos> logs = TreeChop.treeChopping(level, pos, state, player, 128, tool);
        scheduleAcceleratedDecay(level, logs);
    }

    private static void scheduleAcceleratedDecay(ServerLevel level, Set<BlockPos> logs) {
        // A budget of 100 ticks at the normal 20 ticks per second gives about five seconds of
        // faster decay.
        ACTIVE_DECAYS
                .computeIfAbsent(level, l -> new ArrayList<>())
                .add(new DecayTask(logs, 100));
    }

    @SubscribeEvent
    public static void onServerTick(LevelTickEvent.Post event) {
        if (event.getLevel().isClientSide()) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        List<DecayTask> tasks = ACTIVE_DECAYS.get(level);
        if (tasks == null) return;

        Iterator<DecayTask> it = tasks.iterator();

        while (it.hasNext()) {
            DecayTask task = it.next();

            for (BlockPos logPos : task.logs) {
                // Each log scans a 13x13x13 cube (2197 positions) every tick and gives each
                // qualifying leaf a 2% chance of a random tick, so over 100 ticks that is about
                // two extra ticks per leaf for each nearby log.
                accelerateNaturalDecay(level, logPos, 6, 0.02f);
            }

            task.ticks--;

            if (task.ticks <= 0) {
                // Removing through the iterator avoids a concurrent modification error while the
                // list is being walked.
                it.remove();
            }
        }

        if (tasks.isEmpty()) {
            ACTIVE_DECAYS.remove(level);
        }
    }

    // Randomly ticks non-persistent leaves around a removed log so they decay sooner
    private static void accelerateNaturalDecay(ServerLevel level, BlockPos center, int radius, float chancePerLeaf) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {

                    pos.set(center.getX() + dx, center.getY() + dy, center.getZ() + dz);
                    BlockState state = level.getBlockState(pos);

                    if (!state.is(BlockTags.LEAVES)) continue;
                    // Persistent leaves never decay, so ticking them would do nothing.
                    if (state.getValue(LeavesBlock.PERSISTENT)) continue;

                    if (level.getRandom().nextFloat() < chancePerLeaf) {
                        state.randomTick(level, pos, level.getRandom());
                    }
                }
            }
        }
    }

    /**
     * Pairs a felled tree's positions with the ticks it has left; ticks drops by one per level
     * tick.
     */
    private static class DecayTask {
        final Set<BlockPos> logs;
        int ticks;

        DecayTask(Set<BlockPos> logs, int ticks) {
            this.logs = logs;
            this.ticks = ticks;
        }
    }
}
