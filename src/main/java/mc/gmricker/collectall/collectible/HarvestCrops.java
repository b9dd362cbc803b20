/*
 * Collects crops over an area around a crop block. Both methods scan a 5x5 square at the crop's
 * height and act only on fully grown crops of exactly the same block as the one hit, so wheat next
 * to carrots leaves the carrots alone. onBreakCrops needs a hoe and a fully grown origin crop, and
 * just breaks with drops. onInteract accepts any held item, replants each harvested crop and wears
 * the tool.
 */
package mc.gmricker.collectall.collectible;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class HarvestCrops {
    public static void onBreakCrops(ServerLevel level, Player player, BlockPos pos, BlockState state, ItemStack tool) {
        if (!(state.getBlock() instanceof CropBlock crop)) return;

        // Radius 2 gives offsets -2..2 on each axis, which is 25 positions including the origin
        // itself.
        int radius = 2;
        if (tool.is(ItemTags.HOES)) {
            if (!crop.isMaxAge(state)) return;

            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos targetPos = pos.offset(dx, 0, dz);
                    BlockState targetState = level.getBlockState(targetPos);

                    if (!(targetState.getBlock() instanceof CropBlock targetCrop)) continue;
                    if (targetState.getBlock() != crop) continue;

                    if (targetCrop.isMaxAge(targetState)) {
                        // Spawns drops and credits the player as breaker; offset 0,0 reaches the
                        // origin crop too.
                        level.destroyBlock(targetPos, true, player);
                    }
                }
            }
        }
    }

    public static void onInteract(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, ItemStack tool) {
        if (!(state.getBlock() instanceof CropBlock crop)) return;

        int radius = 2;
        if (crop.isMaxAge(state)) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos targetPos = pos.offset(dx, 0, dz);
                    BlockState targetState = level.getBlockState(targetPos);

                    if (!(targetState.getBlock() instanceof CropBlock targetCrop)) continue;
                    if (targetState.getBlock() != crop) continue;

                    if (targetCrop.isMaxAge(targetState)) {
                        // Harvest, then replant the same crop at age 0
                        level.destroyBlock(targetPos, true, player);
                        // The now-empty position gets the crop's age-0 state, so the plot is
                        // replanted without consuming a seed.
                        BlockState replanted = targetCrop.getStateForAge(0);
                        level.setBlockAndUpdate(targetPos, replanted);

                        // One durability point per harvested crop, so a fully grown 5x5 patch
                        // costs 25.
                        tool.hurtAndBreak(1, level, player,
                                item -> player.awardStat(Stats.ITEM_BROKEN.get(item)));

                    }
                }
            }
        }
    }

}
