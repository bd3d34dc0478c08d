/*
 * Server-side event handlers that let players skin sheep that are already sheared. Right-clicking
 * such a sheep with shears sets the SKINNED attachment, starts the BleedTicks counter at 0 and
 * removes the grass-eating goal. It also cuts movement speed to a third, drops leather, plays a
 * sound, and tells tracking clients which sheep is skinned. Each level tick then advances
 * BleedTicks for skinned sheep near players. From tick 16 on, it restores the saved speed and
 * hurts the sheep every tick. The SKINNED attachment and the persistent keys BleedTicks and
 * OriginalMovementSpeed are the state shared between these handlers.
 */
package pink.reidlab.tenpercentoff.events;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import pink.reidlab.tenpercentoff.AllAttachments;
import pink.reidlab.tenpercentoff.AllStats;
import pink.reidlab.tenpercentoff.network.SyncSkinnedPacket;

@EventBusSubscriber(modid = "tenpercentoff")
public class SheepSkinning {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteractSpecific event) {
        // All state changes happen on the server; the client learns of them through
        // SyncSkinnedPacket.
        if (event.getLevel().isClientSide) return;
        if (event.getTarget() instanceof Sheep sheep) {
            if (!event.getItemStack().is(Items.SHEARS)) return;
            if (!sheep.isSheared()) return;

            AttachmentType<Boolean> skinned = AllAttachments.SKINNED.get();

            // An already skinned sheep is ignored, so each sheep can be skinned only once.
            if (sheep.getData(skinned)) return;

            sheep.setData(skinned, true);

            sheep.getPersistentData().putInt("BleedTicks", 0);

            // Removes only the first EatBlockGoal found, so the sheep stops eating grass.
            sheep.goalSelector.getAvailableGoals()
                    .stream()
                    .filter(goal -> goal.getGoal() instanceof EatBlockGoal)
                    .findFirst()
                    .ifPresent(goal -> sheep.goalSelector.removeGoal(goal.getGoal()));

            // Saves the full current speed, modifiers included, then sets the base to a third of
            // it. For example, 0.23 becomes about 0.077.
            float originalSpeed = (float) sheep.getAttributeValue(Attributes.MOVEMENT_SPEED);
            sheep.getPersistentData().putFloat("OriginalMovementSpeed", originalSpeed);
            AttributeInstance speedAttribute = sheep.getAttribute(Attributes.MOVEMENT_SPEED);
            if (speedAttribute != null) {
                speedAttribute.setBaseValue(originalSpeed * (1.0 / 3.0));
            }

            // Cancelling with SUCCESS stops vanilla handling of the same click.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            event.getEntity().awardStat(AllStats.SHEEP_SKINNED.get());

            SyncSkinnedPacket packet = new SyncSkinnedPacket(sheep.getId());
            // Reaches only players already tracking the sheep; players who start tracking later
            // are covered by onPlayerStartTracking.
            PacketDistributor.sendToPlayersTrackingEntity(sheep, packet);

            // nextInt(1) always returns 0, so exactly one leather drops.
            for (int i = 0; i < 1 + sheep.level().random.nextInt(1); ++i) {
                sheep.spawnAtLocation(Items.LEATHER);
            }
            // A null player sends the sound to every nearby player, including the one who skinned
            // the sheep.
            sheep.level().playSound(
                    null,
                    sheep.getX(), sheep.getY(), sheep.getZ(),
                    SoundEvents.SHEEP_SHEAR,
                    SoundSource.PLAYERS,
                    2.5F,
                    0.65F
            );
        }
    }

    static int TICKS_PER_SECOND = 20;
    static int TICKS_BEFORE_BLEED_STARTS = 16;
    /**
     * 16 + 2 * 20 = 56 ticks.
     */
    static int TICKS_BEFORE_DEATH = TICKS_BEFORE_BLEED_STARTS + 2 * TICKS_PER_SECOND;
    static float SHEEP_MAX_HEALTH = 8;

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Pre event) {
        // Bleeding is simulated only on the server.
        if (event.getLevel().isClientSide()) return;

        MinecraftServer server = event.getLevel().getServer();
        if (server == null) return;

        // Stops a sheep inside several players' boxes from bleeding more than once in one tick.
        Set<Sheep> processed = new HashSet<>();
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Skips players in other dimensions, since their boxes would search the wrong level.
            if (player.level() != event.getLevel()) continue;
            // Sheep within 160 blocks of any player in this level are processed, each once per
            // tick however many players are near it.
            double simulationDistance = 20 * 8;
            AABB region = new AABB(
                    player.getX() - simulationDistance,
                    player.getY() - simulationDistance,
                    player.getZ() - simulationDistance,
                    player.getX() + simulationDistance,
                    player.getY() + simulationDistance,
                    player.getZ() + simulationDistance
            );

            for (Sheep sheep : event.getLevel().getEntitiesOfClass(Sheep.class, region)) {
                AttachmentType<Boolean> skinned = AllAttachments.SKINNED.get();
                // Unskinned sheep are skipped before being added; add returns false for a sheep
                // this tick has already handled.
                if (!sheep.getData(skinned) || !processed.add(sheep)) continue;
                CompoundTag data = sheep.getPersistentData();

                // For values 0 to 15, the counter only increments. Bleeding starts at 16, so the
                // first damage lands on the 17th processed tick.
                int ticks = data.getInt("BleedTicks");
                if (ticks < TICKS_BEFORE_BLEED_STARTS) {
                    data.putInt("BleedTicks", ticks + 1);
                    continue;
                }
                // Speed is restored once, at exactly 16. The > 0 guard skips the restore when the
                // key is missing and reads as 0.
                if (ticks == TICKS_BEFORE_BLEED_STARTS) {
                    float originalSpeed = data.getFloat("OriginalMovementSpeed");
                    if (originalSpeed > 0) {
                        AttributeInstance speedAttribute = sheep.getAttribute(Attributes.MOVEMENT_SPEED);
                        if (speedAttribute != null) {
                            speedAttribute.setBaseValue(originalSpeed);
                        }
                    }
                }

                // Particles appear only while the sheep is alive, but hurt and the counter still
                // run.
                if (sheep.isAlive()) {
                    for (int i = 0; i < 5; ++i) {
                        putBleedParticle(sheep);
                    }
                }
                // Each call deals 8 / 56 * 20 ≈ 2.86 magic damage.
                sheep.hurt(event.getLevel().damageSources().magic(), SHEEP_MAX_HEALTH / TICKS_BEFORE_DEATH * TICKS_PER_SECOND);
                data.putInt("BleedTicks", ticks + 1);
            }
        }
    }

    /**
     * Red particles built from redstone block break particles, shared by every call.
     */
    private static final BlockParticleOption BLEED_PARTICLE = new BlockParticleOption(ParticleTypes.BLOCK, Blocks.REDSTONE_BLOCK.defaultBlockState());

    /**
     * Picks a random point within the sheep's width, between 0.5 above its feet and 0.5 plus half
     * its height. With a count of 0, sendParticles treats the offsets as a velocity: straight up
     * at 0.1 to 0.2, times a speed of 1.0. The cast requires the sheep to be in a ServerLevel.
     */
    public static void putBleedParticle(Sheep sheep) {
        double px, py, pz, dy;

        px = sheep.getX() + (sheep.getRandom().nextDouble() - 0.5) * sheep.getBbWidth();
        py = sheep.getY() + 0.5 + sheep.getRandom().nextDouble() * (sheep.getBbHeight() * 0.5);
        pz = sheep.getZ() + (sheep.getRandom().nextDouble() - 0.5) * sheep.getBbWidth();
        dy = 0.1 + sheep.getRandom().nextDouble() * 0.1;

        ServerLevel level = (ServerLevel) sheep.level();
        level.sendParticles(BLEED_PARTICLE, px, py, pz, 0, 0.0, dy, 0.0, 1.0);
    }

    @SubscribeEvent
    public static void onPlayerStartTracking(PlayerEvent.StartTracking event) {
        if (event.getEntity().level().isClientSide()) return;

        if (event.getTarget() instanceof Sheep sheep && event.getEntity() instanceof ServerPlayer player) {
            if (!sheep.getData(AllAttachments.SKINNED.get())) return;

            SyncSkinnedPacket packet = new SyncSkinnedPacket(sheep.getId());
            PacketDistributor.sendToPlayer(player, packet);
        }
    }
}
