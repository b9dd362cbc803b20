/*
 * Forwards each block break to the hoe weeding routine when the weeding switch is on and the level
 * is server-side; that routine checks the tool and the broken block itself.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.Config;
import mc.gmricker.collectall.collectible.HoeBreakGrass;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class HoeGrassEvent {
    @SubscribeEvent
    public static void onBreakGrass(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        Player player = event.getPlayer();
        // Main hand only, so a hoe held in the off hand does not trigger weeding.
        ItemStack tool = player.getMainHandItem();
        BlockPos pos = event.getPos();

        if(!Config.ENABLE_HOE_WEEDING.getAsBoolean()) return;

        if (level.isClientSide()) return;

        HoeBreakGrass.onBreakGrass(level, player, tool, pos);
    }
}
