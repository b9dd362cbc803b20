/*
 * Starts vein mining when a player breaks a block tagged c:ores while holding a pickaxe. The
 * setting and client-side checks come first, then the two tag checks. Only then is the block
 * handed, with 128, to TreeChop.treeChopping, the same routine used for trees.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.Config;
import mc.gmricker.collectall.collectible.TreeChop;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.BlockEvent;

public class OreEvent {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        ServerPlayer player = (ServerPlayer) event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        if(!Config.ENABLE_VEIN_MINING.getAsBoolean()) return;

        if (level.isClientSide()) return;

        ItemStack tool = player.getMainHandItem();
        // An axe on an ore stops here, so the axe takes no wear, as veinMiningNeedsPickaxe checks.
        if (!state.is(Tags.Blocks.ORES)) return;
        if (!tool.is(ItemTags.PICKAXES)) return;

        TreeChop.treeChopping(level, pos, state, player, 128, tool);
    }
}
