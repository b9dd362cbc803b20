// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Player {
    private final ItemStack mainHand;
    private final Abilities abilities = new Abilities();
    public boolean crouching;

    public Player(ItemStack mainHand) { this.mainHand = mainHand; }
    public ItemStack getMainHandItem() { return mainHand; }
    public boolean isCrouching() { return crouching; }
    public Abilities getAbilities() { return abilities; }
    /**
     * Does nothing here; Minecraft records the stat for the player.
     */
    public void awardStat(String stat) {}
    public boolean hasCorrectToolForDrops(BlockState state) { return state.getBlock().requiredTool == null || mainHand.is(state.getBlock().requiredTool); }

    public static class Abilities { public boolean instabuild; }
}
