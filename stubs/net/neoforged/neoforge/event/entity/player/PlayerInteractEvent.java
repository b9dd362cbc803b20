// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event {
        final ServerLevel level;
        final Player player;
        final BlockPos pos;

        public RightClickBlock(ServerLevel level, Player player, BlockPos pos) { this.level = level; this.player = player; this.pos = pos; }
        public ServerLevel getLevel() { return level; }
        public Player getEntity() { return player; }
        public BlockPos getPos() { return pos; }
        /**
         * Always the main hand; NeoForge gives the stack in the hand used.
         */
        public ItemStack getItemStack() { return player.getMainHandItem(); }
    }
}
