// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ServerPlayer extends Player {
    /**
     * Holds only a main-hand item.
     */
    public ServerPlayer(ItemStack mainHand) { super(mainHand); }
}
