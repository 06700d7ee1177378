// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        createBlockStateDefinition(new StateDefinition.Builder<>());
        stateDefinition = new StateDefinition<>(new BlockState(this));
        registerDefaultState(stateDefinition.any());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {}
    /**
     * Null until a DeferredRegister entry runs; the game builds the id from the registry name when
     * asked.
     */
    public String getDescriptionId() { return descriptionId; }
}
