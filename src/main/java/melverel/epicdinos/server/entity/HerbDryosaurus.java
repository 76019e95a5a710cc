/*
 * Defines a small herbivore on Herb that follows the same spawn, goal and attack pattern as the
 * dodo, with its own values. Its scales come from the small ranges, and CHILL, HUNT and WILD move
 * at higher speeds. It replaces its navigation with a ground navigation that has one flag set. The
 * bonus hit deals 3 or 5 damage from a shared damage source and leaves the attack counter
 * untouched. Its death drops always include one or two meat plus seven independent bone rolls.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

public class HerbDryosaurus extends Herb{
	protected HerbDryosaurus(EntityType<? extends Herb> type,
							 Level level) {
		super(type, level);
		
	}
	
	/**
	 * Calls the inherited spawn setup first and returns its group data unchanged, after adding
	 * size and sex.
	 */
	@Override
	public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel,
	                              @NotNull DifficultyInstance pDifficulty,
	                              @NotNull MobSpawnType pReason,
	                              @Nullable SpawnGroupData pSpawnData,
	                              @Nullable CompoundTag pDataTag){
		pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
		// The child scale is sampled from the small child range before the adult scale, both from
		// this entity's random source.
		setChildScale(PERSISTENT_SML_CHILD_SCALE.m_214084_(this.f_19796_));
		setScale(PERSISTENT_SML_ADULT_SCALE.m_214084_(this.f_19796_));
		// Both setters have already run, so this check and the sex check read the newly sampled
		// scales.
		this.m_6863_(getChildScale() < m_6134_());
		// Male at or above SML_GENDER_POINT, and female below it.
		setMale(m_6134_() >= SML_GENDER_POINT);
		return pSpawnData;
	}
	
	
	
	/**
	 * The two priority-0 goals are added for every mode, including the default, which adds nothing
	 * more.
	 */
	@Override
	protected void m_8099_(){
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, f_19853_));
		// The mode is read once here, so the goals added by this call do not follow later mode
		// changes.
		switch(this.getAiMode()){
			// Faster than the dodo's CHILL set: the follow speed is 1.35 and tempt, restriction
			// and stroll run at 1.0. Priority 6 stays free.
			case CHILL -> {
				this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.35));
				this.f_21345_.m_25352_(2, new TemptGoal(this, 1.0, Ingredient.m_43929_(this.getFavouriteItem()), false));
				this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 1.0));
				this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
				this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0, 20));
				this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 1.1, true));
				this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
				this.f_21346_.m_25352_(3, new EatBlockGoal(this));
			}
			// Follows an anger target at speed 1.0 with range values 64 and 8, and adds no stroll,
			// tempt or breed goals.
			case HUNT -> {
				f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 1.0D, 64.0F, 8.0F));
				this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 1.1, true));
				this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 1.0));
			}
			case WILD -> {
				this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
				this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 1.1, true));
				this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 1.0));
			}
			// Uses the same speeds as the dodo's TAME set, 0.7 and 0.8, rather than the faster
			// values of the other modes here.
			case TAME -> {
				this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
				this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7, Ingredient.m_43929_(this.getFavouriteItem()), false));
				this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7));
				this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
				this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
				this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7, 20));
				this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8, true));
				this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
				this.f_21346_.m_25352_(3, new EatBlockGoal(this));
			}
			// One avoid goal per entity class at priorities 1 to 7, all with distance 16 and
			// speeds 1.25 and 1.3.
			case RETREAT -> {
				this.f_21346_.m_25352_(1, new AvoidEntityGoal<>(this, IronGolem.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(4, new AvoidEntityGoal<>(this, Climb.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(5, new AvoidEntityGoal<>(this, Carn.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(6, new AvoidEntityGoal<>(this, Bird.class, 16.0F, 1.25, 1.3));
				this.f_21346_.m_25352_(7, new AvoidEntityGoal<>(this, Amphib.class, 16.0F, 1.25, 1.3));
			}
			default -> {
			}
		}
	}
	
	/**
	 * Swaps the inherited navigation for a GroundPathNavigation built for this entity, with
	 * m_255224_ called with true before it is returned.
	 */
	@Override
	protected @NotNull PathNavigation m_6037_(@NotNull final Level pLevel) {
		final GroundPathNavigation groundpathnavigation = new GroundPathNavigation(this, pLevel);
		groundpathnavigation.m_255224_(true);
		return groundpathnavigation;
	}
	
	/**
	 * True only when the inherited attack succeeds, the target is a living entity that passes both
	 * checks, and the bonus is dealt. Unlike the dodo, it leaves attack ticks alone.
	 */
	@Override
	public boolean m_7327_(@NotNull Entity target){
		if(super.m_7327_(target)){
			if(target instanceof LivingEntity){
				if(target.m_20147_()){
					return false;
				}
				if(target instanceof final Player p && (p.m_7500_() || p.m_5833_())){
					return false;
				}
				// extra damage only on normal and hard difficulty
				int i = 0;
				// The bonus is 3 on NORMAL and 5 on HARD. On other difficulties it is 0, so the
				// method returns false after a successful inherited hit.
				if(this.f_19853_.m_46791_() == Difficulty.NORMAL){
					i = 3;
				}else if(this.f_19853_.m_46791_() == Difficulty.HARD){
					i = 5;
				}
				if(i > 0){
					// Cleared right before the bonus damage call, which directly follows the
					// inherited hit.
					target.f_19802_ = 0;
					// Uses the shared static source f_19319_, so the bonus is not tied to this
					// entity the way the dodo's entity-built source is.
					target.m_6469_(DamageSource.f_19319_, (float) i);
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	protected void m_7472_(@NotNull final DamageSource pSource,
	                       final int pLooting,
	                       final boolean pRecent) {
		// Inherited drops come first, and everything below is added to them.
		super.m_7472_(pSource,pLooting, pRecent);
		final ArrayList<ItemStack> drops = new ArrayList<>();
		// Meat always drops: m_188503_(2) yields 0 or 1, so the stack holds 1 or 2.
		drops.add(new ItemStack(ModItems.DRYOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));
		// Seven independent coin flips follow, each about one half. The arm bone is rolled twice,
		// so up to two separate single arm-bone stacks can drop, and at most eight stacks in total
		// with the meat.
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.UNIQUE_DRYOSAURUS_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
		}
		// The list always holds the meat stack, so no emptiness check is needed before handing
		// each stack to m_19983_.
		for(final ItemStack drop : drops) {
			m_19983_(drop);
		}
	}
	
	@Override
	@Nullable
	protected SoundEvent m_7515_(){
		return ModSounds.DRYOSAURUS_LIVING.get();
	}
	
	@Override
	protected SoundEvent m_7975_(@NotNull DamageSource source){
		return ModSounds.DRYOSAURUS_HURT.get();
	}
	
	@Override
	protected SoundEvent m_5592_(){
		return ModSounds.DRYOSAURUS_DEATH.get();
	}
	/**
	 * Supplies the Ingredient for the TemptGoal in the CHILL and TAME modes.
	 */
	@Override
	protected Item getFavouriteItem(){
		return ModItems.PLANT_FLORISSANTIA.get();
	}
	

	@Override
	public @NotNull Block getFavoriteBlock() {
		return ModBlocks.PLANT_FLORISSANTIA.get();
	}
	
	/**
	 * The other parent is ignored, and the child always has the registered dryosaurus type and age
	 * 6000. Its scales are not sampled here, because m_6518_ is not called by this method.
	 */
	@Nullable
	@Override
	public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
		HerbDryosaurus entity = new HerbDryosaurus(ModEntities.DRYOSAURUS.get(), pLevel);
		entity.setAgeTicks(6000);
		return entity;
	}
}
