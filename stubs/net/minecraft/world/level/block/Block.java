// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public final String name, requiredTool;
    public final Set<String> tags;

    public Block(String name, String requiredTool, String... tags) { this.name = name; this.requiredTool = requiredTool; this.tags = Set.of(tags); }
    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos) {}

    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Player player, ItemStack tool) {
        // Always one item named after the block, whatever the tool; Minecraft reads the block's
        // loot table.
        return List.of(new ItemStack(new Item(state.getBlock().name, 0, Set.of())));
    }
    public static void popResource(ServerLevel level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }
}
