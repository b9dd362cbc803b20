// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public class CropBlock extends Block {
    public static final BlockState.Property<Integer> AGE = new BlockState.Property<>();

    public CropBlock(String name) { super(name, null); }
    @Override public BlockState defaultBlockState() { return new BlockState(this, Map.of(AGE, 0)); }
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= 7; }
}
