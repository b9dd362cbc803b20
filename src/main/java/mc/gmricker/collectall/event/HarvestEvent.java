/*
 * Passes player actions on blocks to the crop harvester in HarvestCrops. A block break hands over
 * the state carried by the event and the main-hand item. A right-click hands over the state now in
 * the level and the event's item stack. Both handlers return early when the crop-harvesting
 * setting is off or the level is client-side.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.Config;
import mc.gmricker.collectall.collectible.HarvestCrops;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class HarvestEvent {
    @SubscribeEvent
    public static void onBreakCrops(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        Player player = event.getPlayer();
        ItemStack tool = player.getMainHandItem();
        BlockPos pos = event.getPos();

        if(!Config.ENABLE_CROP_HARVESTING.getAsBoolean()) return;

        if (level.isClientSide()) return;

        HarvestCrops.onBreakCrops(level, player, pos, event.getState(), tool);
    }

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.RightClickBlock event) {
        if(!Config.ENABLE_CROP_HARVESTING.getAsBoolean()) return;

        if (event.getLevel().isClientSide()) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        ServerPlayer player = (ServerPlayer) event.getEntity();
        BlockPos pos = event.getPos();

        // The event carries no block state, so it is read from the level at the clicked position.
        HarvestCrops.onInteract(level, player, pos, level.getBlockState(pos), event.getItemStack());
    }
}
