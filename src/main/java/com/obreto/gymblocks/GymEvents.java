package com.obreto.gymblocks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Server-side movement for gym blocks: rotator slides and teleport-pad jumps, keyed by player UUID
 * in static maps shared by every handler instance.
 */
public class GymEvents {

    // Map: Player UUID -> Target Block Position (Platform)
    private static final Map<UUID, BlockPos> movingPlayers = new HashMap<>();

    // Map: UUID -> Destination (Server Authority Teleports)
    private static final Map<UUID, BlockPos> pendingTeleports = new HashMap<>();

    /**
     * Starts a slide only on the server and only if the player is not already sliding; a second
     * call mid-slide is ignored.
     */
    public static void tryStartRotator(Player player, BlockPos rotatorPos, BlockState rotatorState) {
        if (player.level().isClientSide) return;
        if (movingPlayers.containsKey(player.getUUID())) return;

        Level level = player.level();
        Direction direction = rotatorState.getValue(RotatorBlock.FACING);
        BlockPos targetPos = null;
        boolean pathBlocked = false;

        // Look ahead up to 20 blocks for a stopper or another rotator
        for (int i = 1; i <= 20; i++) {
            BlockPos scanPos = rotatorPos.relative(direction, i);
            BlockPos headPos = scanPos.above();

            BlockState scanState = level.getBlockState(scanPos);
            BlockState headState = level.getBlockState(headPos);

            if (scanState.is(CobblemonGymBlocks.STOPPER_BLOCK.get()) || scanState.is(CobblemonGymBlocks.ROTATOR_BLOCK.get())) {
                targetPos = scanPos;
                break;
            }

            // Only the two blocks the player fills are tested, so the row of platform blocks itself
            // never counts as blocking.
            VoxelShape collision = headState.getCollisionShape(level, headPos, CollisionContext.of(player));
            if (!collision.isEmpty() || !level.getBlockState(headPos.above()).getCollisionShape(level, headPos.above(), CollisionContext.of(player)).isEmpty()) {
                pathBlocked = true;
                break;
            }
        }

        if (targetPos != null) {
            movingPlayers.put(player.getUUID(), targetPos);
            // Closing any open container stops menu interaction while the player is being carried.
            player.closeContainer();
            level.playSound(null, player.blockPosition(), SoundEvents.PISTON_EXTEND, SoundSource.BLOCKS, 0.5f, 1.2f);
        } else {
            if (pathBlocked) {
                player.displayClientMessage(Component.literal("\u00a7cPath Blocked!"), true);
            } else {
                player.displayClientMessage(Component.literal("\u00a7eNo Stopper found ahead."), true);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;

        // -- Jump Teleport Logic (Server Side Authority) --
        if (pendingTeleports.containsKey(player.getUUID())) {
            // The entry is removed before teleporting so each jump moves the player once.
            BlockPos dest = pendingTeleports.remove(player.getUUID());

            if (player instanceof ServerPlayer serverPlayer) {
                // Sends a teleport packet to move the client to the destination
                serverPlayer.connection.teleport(dest.getX() + 0.5, dest.getY() + 1.01, dest.getZ() + 0.5, serverPlayer.getYRot(), serverPlayer.getXRot());

                // Clearing velocity and fall distance keeps the jump's momentum and any prior fall
                // from carrying over.
                serverPlayer.setDeltaMovement(0, 0, 0);
                serverPlayer.resetFallDistance();
            }
        }

        if (movingPlayers.containsKey(player.getUUID())) {
            BlockPos targetBlock = movingPlayers.get(player.getUUID());
            Vec3 destination = new Vec3(targetBlock.getX() + 0.5, targetBlock.getY() + 1.0, targetBlock.getZ() + 0.5);
            Vec3 current = player.position();

            double distSq = current.distanceToSqr(destination);

            // Safety: Cancel if user sneaks
            if (player.isShiftKeyDown()) {
                movingPlayers.remove(player.getUUID());
                return;
            }

            // Within 0.5 blocks (0.25 squared) the player is snapped onto the block centre, so the
            // 0.5-per-tick step cannot keep overshooting.
            if (distSq < 0.25) {
                movingPlayers.remove(player.getUUID());
                player.setDeltaMovement(Vec3.ZERO);
                player.teleportTo(destination.x, destination.y, destination.z);
                return;
            }

            // Move toward the destination at 0.5 blocks per tick
            Vec3 direction = destination.subtract(current).normalize().scale(0.5);

            player.setDeltaMovement(direction);
            // Without this flag the server-set velocity is not sent to the client.
            player.hurtMarked = true; // Sync velocity to the client

            // Face the direction of travel
            // Only rotate if we are actually moving
            double dx = destination.x - current.x;
            double dz = destination.z - current.z;
            // Near the target dx and dz shrink toward zero and atan2 turns unstable, so yaw is
            // left alone there.
            if (Math.abs(dx) > 0.1 || Math.abs(dz) > 0.1) {
                // atan2 gives 0 degrees along +X; subtracting 90 maps that to Minecraft yaw, e.g.
                // heading +Z gives 90-90=0.
                float targetYaw = (float) (Math.toDegrees(Math.atan2(dz, dx))) - 90.0F;
                player.setYRot(targetYaw);
                player.setYHeadRot(targetYaw);
            }
        }
    }

    // Respawn, logout and a dimension change take the player from its level; its move ends.
    @SubscribeEvent
    public void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        movingPlayers.remove(event.getEntity().getUUID());
        pendingTeleports.remove(event.getEntity().getUUID());
    }

    @SubscribeEvent
    public void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.level().isClientSide) return;

            Level level = player.level();
            BlockPos posToCheck = player.getOnPos(); // The block we are standing on

            // FALLBACK: If onPos is not a teleport block, check the block below the player's position
            if (!level.getBlockState(posToCheck).is(CobblemonGymBlocks.TELEPORT_BLOCK.get())) {
                posToCheck = player.blockPosition().below();
            }

            if (level.getBlockState(posToCheck).is(CobblemonGymBlocks.TELEPORT_BLOCK.get())) {
                BlockEntity entity = level.getBlockEntity(posToCheck);
                if (entity instanceof TeleportBlockEntity teleportBE) {
                    BlockPos target = teleportBE.findTarget();

                    if (target != null) {
                        // Visual Feedback Immediately
                        level.playSound(null, posToCheck,
                                SoundEvents.ENDERMAN_TELEPORT, SoundSource.BLOCKS, 1.0f, 1.0f);

                        // Queue the move for the player tick handler
                        pendingTeleports.put(player.getUUID(), target);
                    }
                }
            }
        }
    }
}
