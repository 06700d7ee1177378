// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }

    public interface StatePredicate { boolean test(BlockState state, Object level, BlockPos pos); }

    public interface StateArgumentPredicate<A> { boolean test(BlockState state, Object level, BlockPos pos, A argument); }

    /**
     * Every setter ignores its argument and returns this, so no strength, light or occlusion
     * setting takes effect; the game's properties keep them.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties isValidSpawn(StateArgumentPredicate<?> predicate) { return this; }
        public Properties isViewBlocking(StatePredicate predicate) { return this; }
        public Properties isSuffocating(StatePredicate predicate) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> emission) { return this; }
    }
}
