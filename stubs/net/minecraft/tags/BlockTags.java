// Stand-in for Minecraft's BlockTags; a tag is its name.
package net.minecraft.tags;

public class BlockTags {
    public static final String LOGS = "logs", DIRT = "dirt", LEAVES = "leaves";
}
