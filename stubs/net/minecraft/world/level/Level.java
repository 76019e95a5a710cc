// Stand-in for Minecraft's Level: only what this mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Block states by position, water positions, entities and players, difficulty, day time, mob griefing. */
public class Level implements LevelAccessor {
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_60939_(null)).m_49966_();
    public final boolean f_46443_;
    private final RandomSource random = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Set<BlockPos> water = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;
    private boolean mobGriefing = true;

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override public RandomSource m_213780_() { return random; }
    public Difficulty m_46791_() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    /**
     * Built from the difficulty alone, unlike Minecraft, which also weighs the day time, the time
     * players spent in the chunk and the moon phase.
     */
    @Override public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public boolean isMobGriefing() { return mobGriefing; }
    public void setMobGriefing(boolean mobGriefing) { this.mobGriefing = mobGriefing; }

    // Blocks and water.
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * dropBlock is ignored and no effects play here, unlike Minecraft, which drops the block's
     * loot when it is true.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return blocks.remove(pos) != null;
    }

    /** The states of the blocks the box touches, its bounds included: a flat box gives its one layer. */
    public Stream<BlockState> m_45556_(AABB box) {
        List<BlockState> states = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x <= Math.floor(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y <= Math.floor(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z <= Math.floor(box.maxZ); z++) {
                    states.add(m_8055_(new BlockPos(x, y, z)));
                }
            }
        }
        return states.stream();
    }

    /** The sky is seen when no block stands above the position. */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y());
    }

    public boolean m_46801_(BlockPos pos) { return water.contains(pos); }

    public void setWater(BlockPos pos, boolean isWater) {
        if (isWater) {
            water.add(pos);
        } else {
            water.remove(pos);
        }
    }

    // Entities and players.
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        // Spectators stay in the result, unlike Minecraft, which leaves them out of this overload.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box)).toList();
    }

    public List<Player> players() {
        return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7));
    }

    @Nullable
    public Player m_46003_(UUID uuid) {
        return players().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    @Nullable
    public Player m_45946_(TargetingConditions conditions, LivingEntity from) {
        return players().stream().filter(p -> conditions.m_26885_(from, p))
                .min(Comparator.comparingDouble(from::m_20280_)).orElse(null);
    }

    public List<Player> m_45955_(TargetingConditions conditions, LivingEntity from, AABB box) {
        return m_45971_(Player.class, conditions, from, box);
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity from, AABB box) {
        return getEntitiesOfClass(type, box).stream().filter(e -> conditions.m_26885_(from, e)).toList();
    }

    // Effects that only a client would show or play.
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
    public void m_7605_(Entity entity, byte event) { }
    /**
     * Plays nothing here, while a Minecraft server sends the sound to nearby players.
     */
    public void m_247517_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) { }
}
