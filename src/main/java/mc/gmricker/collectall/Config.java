/*
 * Defines the mod's common config spec: four on/off switches, each defaulting to true, which the
 * event handlers read before acting.
 */
package mc.gmricker.collectall;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    static final ModConfigSpec SPEC;

    /**
     * Handlers call getAsBoolean on each event instead of caching the value, so they always
     * consult the currently loaded config.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_VEIN_MINING;
    public static final ModConfigSpec.BooleanValue ENABLE_TREE_CHOPPING;
    public static final ModConfigSpec.BooleanValue ENABLE_CROP_HARVESTING;
    public static final ModConfigSpec.BooleanValue ENABLE_HOE_WEEDING;

    static {
        // SPEC is built only after all four defines on the shared static builder, so the built
        // spec contains each of them.
        BUILDER.comment("CollectAll Configuration");

        ENABLE_VEIN_MINING = BUILDER
                .comment("Enable Vein Mining (Use a pickaxe to collect all the ores around)")
                .define("enableVeinMining", true);
        ENABLE_TREE_CHOPPING = BUILDER
                .comment("Enable Tree Chopping (Use an axe while crouching at the base of the tree)")
                .define("enableTreeChopping", true);
        ENABLE_CROP_HARVESTING = BUILDER
                .comment("Enable Crop Harvesting (Use a hoe to harvest plants grown in a certain area)")
                .define("enableCropHarvesting", true);
        ENABLE_HOE_WEEDING = BUILDER
                .comment("Enable Hoe Weeding (weeding grass in a certain area)")
                .define("enableHoeWeeding", true);

        SPEC = BUILDER.build();
    }
}
