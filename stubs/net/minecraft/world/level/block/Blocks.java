// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;

public class Blocks {
    /**
     * Each block has only the tags listed here, far fewer than in Minecraft.
     */
    public static final Block AIR = new Block("air", null),
            DIRT = new Block("dirt", null, BlockTags.DIRT), NETHERRACK = new Block("netherrack", null),
            CRIMSON_NYLIUM = new Block("crimson_nylium", null),
            WARPED_NYLIUM = new Block("warped_nylium", null),
            OAK_LOG = new Block("oak_log", null, BlockTags.LOGS), OAK_LEAVES = new LeavesBlock("oak_leaves"),
            SHORT_GRASS = new Block("short_grass", null), TALL_GRASS = new Block("tall_grass", null),
            WHEAT = new CropBlock("wheat"), BEETROOTS = new CropBlock("beetroots", new BlockState.Property<>(), 3),
            IRON_ORE = new Block("iron_ore", ItemTags.PICKAXES, Tags.Blocks.ORES),
            COAL_ORE = new Block("coal_ore", ItemTags.PICKAXES, Tags.Blocks.ORES);
}
