/*
 * Clears short and tall grass in a 7x7 square at the same height when a hoe breaks grass, dropping
 * items as if the player broke each one.
 */
package mc.gmricker.collectall.collectible;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class HoeBreakGrass {
    public static void onBreakGrass(ServerLevel level, Player player, ItemStack tool, BlockPos pos) {
        if (!tool.is(ItemTags.HOES)) return;

        // The origin must itself be grass, so breaking any other block with a hoe does nothing
        // here.
        if (!level.getBlockState(pos).is(Blocks.TALL_GRASS) && !level.getBlockState(pos).is(Blocks.SHORT_GRASS)) return;

        // Radius 3 covers offsets -3..3, which is 49 positions including the origin.
        int radius = 3;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos targetPos = pos.offset(dx, 0, dz);
                BlockState state = level.getBlockState(targetPos);

                if (state.is(Blocks.TALL_GRASS) || state.is(Blocks.SHORT_GRASS)) {
                    level.destroyBlock(targetPos, true, player);
                }
            }
        }
    }
}
