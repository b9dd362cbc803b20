/*
 * Drives the mod through the NeoForge event bus in a small in-memory world. The constructor lays
 * out a tree, ores, crops and grass in a fresh level. Each test then plays a player's break or
 * right-click the way the game would, and checks the drops list and the tool wear. The mod is
 * built once before all tests, and the config switches it reads are shared static state.
 */
package mc.gmricker.collectall;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;
import org.junit.jupiter.api.*;

class CollectallTest {
    /**
     * Shared by all tests, so any of them can check the config that load registers once.
     */
    static final ModContainer CONTAINER = new ModContainer();
    static final Item AXE = new Item("axe", 250, Set.of(ItemTags.AXES)), HOE = new Item("hoe", 250, Set.of(ItemTags.HOES)),
            PICKAXE = new Item("pickaxe", 250, Set.of(ItemTags.PICKAXES));
    /**
     * JUnit makes a new instance per test by default, so each test starts from a fresh level and
     * an empty drops list.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() { new Collectall(BusBuilder.builder().build(), CONTAINER); }

    // Apart: a tree, ores, crops, grass
    CollectallTest() {
        // A 5 by 3 by 5 block of leaves at y 4 to 6 around the trunk; the log at y 4 replaces the
        // centre leaf.
        BlockPos.betweenClosedStream(-2, 4, -2, 2, 6, 2).forEach(p -> level.setBlockAndUpdate(p, Blocks.OAK_LEAVES.defaultBlockState()));
        set(Blocks.OAK_LEAVES, 0, 13, 0);
        set(Blocks.DIRT, 0, 0, 0);
        for (int y = 1; y <= 4; y++) set(Blocks.OAK_LOG, 0, y, 0);
        set(Blocks.OAK_LOG, 1, 5, 1);
        set(Blocks.IRON_ORE, 10, 0, 0);
        set(Blocks.IRON_ORE, 11, 1, 1);
        set(Blocks.COAL_ORE, 9, 0, 0);
        // setCrop takes x, z and age, with y fixed at 0, so this is a row of four grown wheat at z
        // 0.
        for (int x = 20; x <= 23; x++) setCrop(Blocks.WHEAT, x, 0, 7);
        setCrop(Blocks.WHEAT, 20, 1, 3);
        setCrop(Blocks.BEETROOTS, 19, 0, 3);
        set(Blocks.SHORT_GRASS, 30, 0, 0);
        set(Blocks.TALL_GRASS, 33, 0, 3);
        set(Blocks.SHORT_GRASS, 34, 0, 0);
    }

    @Test
    void loadRegistersCommonConfig() {
        assertSame(Config.SPEC, CONTAINER.configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void crouchingWithAxeAtBaseFellsTree() {
        ServerPlayer player = breakBlock(AXE, true, 0, 1, 0);
        assertEquals("[oak_log, oak_log, oak_log, oak_log, oak_log]", level.drops.toString());
        // Five logs drop but the wear is 4; destroyBlock in this level adds no wear, so all of it
        // comes from the handler.
        assertEquals(4, player.getMainHandItem().damage);
    }

    @Test
    void treeFallsOnlyToCrouchingAxeAtBase() {
        breakBlock(AXE, false, 0, 1, 0);
        set(Blocks.OAK_LOG, 0, 1, 0);
        breakBlock(PICKAXE, true, 0, 1, 0);
        breakBlock(AXE, true, 0, 3, 0);
        // Three breaks give three logs, so none of these cases fells anything beyond the block
        // broken.
        assertEquals("[oak_log, oak_log, oak_log]", level.drops.toString());
    }

    @Test
    void breakingAxeStopsChopping() {
        // With 2 durability the axe breaks after 2 wear, so three logs drop instead of five.
        ServerPlayer player = breakBlock(new Item("axe", 2, AXE.tags()), true, 0, 1, 0);
        assertEquals("[oak_log, oak_log, oak_log]", level.drops.toString());
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void leavesOfFelledTreeDecayWithin100Ticks() {
        breakBlock(AXE, true, 0, 1, 0);
        // The level has no tick logic of its own, so any decay comes from handlers of the tick
        // event.
        for (int tick = 0; tick < 100; tick++) NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        // All but the far leaf
        assertEquals(1, BlockPos.betweenClosedStream(-2, 0, -2, 2, 13, 2).filter(p -> level.getBlockState(p).is(BlockTags.LEAVES)).count());
    }

    @Test
    void pickaxeMinesVeinOfOneOre() {
        breakBlock(PICKAXE, false, 10, 0, 0);
        assertEquals("[iron_ore, iron_ore]", level.drops.toString());
    }

    @Test
    void veinMiningNeedsPickaxe() {
        assertEquals(0, breakBlock(AXE, false, 10, 0, 0).getMainHandItem().damage);
    }

    @Test
    void hoeHarvestsGrownCropsOfItsKindAround() {
        breakBlock(HOE, false, 20, 0, 0);
        // Only wheat counts: three wheat drop and the grown beetroot at x 19 stays.
        assertEquals("[wheat, wheat, wheat]", level.drops.toString());
    }

    @Test
    void rightClickHarvestsAndReplants() {
        ServerPlayer player = rightClick(21, 0);
        // Replanted young, beetroot is not harvested twice
        rightClick(19, 0);
        rightClick(19, 0);
        // One click gives four wheat, one per grown plant in the row, each adding one wear; the
        // young wheat at z 1 yields none.
        assertEquals("[wheat, wheat, wheat, wheat, beetroots]", level.drops.toString());
        assertEquals(0, age(20, 0) + age(21, 0) + age(22, 0) + age(23, 0));
        assertEquals(4, player.getMainHandItem().damage);
    }

    @Test
    void youngCropHarvestsNothing() {
        rightClick(20, 1);
        breakBlock(HOE, false, 20, 0, 1);
        // Neither action on the young crop harvests its neighbours; the one wheat comes from
        // destroyBlock.
        assertEquals("[wheat]", level.drops.toString());
    }

    @Test
    void hoeClearsGrassWithin3Blocks() {
        breakBlock(HOE, false, 30, 0, 0);
        // Tall grass at x 33, 3 blocks away, goes; short grass at x 34, 4 blocks away, stays.
        assertEquals("[short_grass, tall_grass]", level.drops.toString());
    }

    @Test
    void settingsSwitchFeaturesOff() {
        var settings = List.of(Config.ENABLE_TREE_CHOPPING, Config.ENABLE_VEIN_MINING, Config.ENABLE_CROP_HARVESTING, Config.ENABLE_HOE_WEEDING);
        // These settings are static and shared by every test, so they are restored in finally.
        settings.forEach(setting -> setting.set(false));
        try {
            breakBlock(AXE, true, 0, 1, 0);
            breakBlock(PICKAXE, false, 10, 0, 0);
            rightClick(21, 0);
            breakBlock(HOE, false, 20, 0, 0);
            breakBlock(HOE, false, 30, 0, 0);
            // Each action yields only its own block, and the right-click yields nothing.
            assertEquals("[oak_log, iron_ore, wheat, short_grass]", level.drops.toString());
        } finally {
            settings.forEach(setting -> setting.set(true));
        }
    }

    // As the game does: post the event, then break the block with its drops
    ServerPlayer breakBlock(Item tool, boolean crouching, int x, int y, int z) {
        ServerPlayer player = new ServerPlayer(new ItemStack(tool));
        player.crouching = crouching;
        BlockPos pos = new BlockPos(x, y, z);
        // Posting before destroyBlock lets the handlers see the block still in place.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player));
        level.destroyBlock(pos, true, player);
        return player;
    }

    ServerPlayer rightClick(int x, int z) {
        ServerPlayer player = new ServerPlayer(new ItemStack(HOE));
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(level, player, new BlockPos(x, 0, z)));
        return player;
    }

    void set(Block block, int x, int y, int z) { level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState()); }

    void setCrop(Block crop, int x, int z, int age) { level.setBlockAndUpdate(new BlockPos(x, 0, z), ((CropBlock) crop).getStateForAge(age)); }

    int age(int x, int z) { return level.getBlockState(new BlockPos(x, 0, z)).getValue(CropBlock.AGE); }
}
