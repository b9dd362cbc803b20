// Stand-in for Minecraft's ItemTags; a tag is its name.
package net.minecraft.tags;

public class ItemTags {
    public static final String AXES = "axes", HOES = "hoes", PICKAXES = "pickaxes";
}
