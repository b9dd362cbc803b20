// Stand-in for NeoForge's BlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class BlockEvent {
    /**
     * Not cancellable here, unlike NeoForge's, where cancelling keeps the block from breaking.
     */
    public static class BreakEvent extends Event {
        final ServerLevel level;
        final BlockPos pos;
        final BlockState state;
        final Player player;

        public BreakEvent(ServerLevel level, BlockPos pos, BlockState state, Player player) {
            this.level = level; this.pos = pos; this.state = state; this.player = player;
        }
        public ServerLevel getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
    }
}
