/*
 * Defines a small herbivore built on Herb. At spawn it samples a child scale and an adult scale,
 * then derives its age state and sex from them. Its goal set is chosen from the AI mode at the
 * moment m_8099_ runs. A hit that the inherited attack accepts gets extra damage that depends on
 * difficulty and a capped attack-tick count. On death it rolls up to three independent drops, and
 * breeding returns a new entity of the registered dodo type with a fixed age.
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

public class HerbDodo extends Herb{
	/**
	 * Protected, so new instances are made inside this package or by subclasses, as m_142606_
	 * does.
	 */
	protected HerbDodo(EntityType<? extends Herb> type,
					   Level level) {
		super(type, level);
		
	}
	
	/**
	 * Runs the inherited spawn setup first and keeps its returned group data, then adds the size
	 * and sex values on top of it.
	 */
	@Override
	public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel,
	                              @NotNull DifficultyInstance pDifficulty,
	                              @NotNull MobSpawnType pReason,
	                              @Nullable SpawnGroupData pSpawnData,
	                              @Nullable CompoundTag pDataTag){
		pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
		// The child scale is drawn first from the tiny child range using this entity's random
		// source, and the adult scale is drawn next from the tiny adult range.
		setChildScale(PERSISTENT_TINY_CHILD_SCALE.m_214084_(this.f_19796_));
		setScale(PERSISTENT_TINY_ADULT_SCALE.m_214084_(this.f_19796_));
		// Both scales are already set when this check and the next one run, so they compare
		// freshly sampled values and not leftovers from earlier.
		this.m_6863_(getChildScale() < m_6134_());
		// Male when m_6134_() is at or above TINY_GENDER_POINT, and female otherwise, with no
		// random roll involved.
		setMale(m_6134_() >= TINY_GENDER_POINT);
		return pSpawnData;
	}
	
	
	
	/**
	 * Lower priority numbers win when goals compete. The two priority-0 goals are added before the
	 * switch, so they apply in every mode, including the empty default.
	 */
	@Override
	protected void m_8099_(){
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, f_19853_));
		// The mode is read only once per call. The goals this call adds stay as they are whatever
		// getAiMode() returns afterwards.
		switch(this.getAiMode()){
			// Priority 6 is left free here, so the stroll at 7 ranks below the look goal at 5.
			// Tempting uses the favourite item with the final flag false.
			case CHILL -> {
				this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
				this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7, Ingredient.m_43929_(this.getFavouriteItem()), false));
				this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8));
				this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
				this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7, 20));
				this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8, true));
				this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
				this.f_21346_.m_25352_(3, new EatBlockGoal(this));
			}
			// This mode has no stroll, tempt or breed goals. Movement comes only from following an
			// anger target, which takes speed 0.8 and range values 64 and 8, and from the
			// restriction goal.
			case HUNT -> {
				f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.8D, 64.0F, 8.0F));
				this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8, true));
				this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7));
			}
			
			case WILD -> {
				this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
				this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8, true));
				this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
				this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7));
			}
			// Differs from CHILL by a look range of 8 instead of 3, a water-seeking goal in the
			// free priority 6 and a restriction speed of 0.7 instead of 0.8.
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
			// Only avoid goals are added, one per entity class at priorities 1 to 7. All use
			// distance 16 with speeds 1.25 and 1.3.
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
	 * Returns true only when the inherited attack succeeds, the target passes both exclusion
	 * checks and the bonus damage is dealt.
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
				// Caps the attack counter. A count of 0, or one above 7, is set to 7, while 1 to 7
				// is kept, so 3 stays 3 and 12 becomes 7.
				final int attackTicks = getAttackTicks();
				if(attackTicks == 0 || attackTicks > 7){
					setAttackTicks(7);
				}
				// extra damage only on normal and hard difficulty
				int i = 0;
				// The bonus is 2 on NORMAL and 3 on HARD. On any other difficulty i stays 0, and
				// the method returns false even though the inherited hit succeeded.
				if(this.f_19853_.m_46791_() == Difficulty.NORMAL){
					i = 2;
				}else if(this.f_19853_.m_46791_() == Difficulty.HARD){
					i = 3;
				}
				if(i > 0){
					// Cleared just before the second damage call, which comes straight after the
					// inherited hit.
					target.f_19802_ = 0;
					// The bonus uses a damage source built from this entity, not a fixed shared
					// source.
					target.m_6469_(DamageSource.m_19370_(this), (float) i);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Inherited drops are produced first, and the rolls below add to them.
	 */
	@Override
	protected void m_7472_(@NotNull final DamageSource pSource,
	                       final int pLooting,
	                       final boolean pRecent) {
		super.m_7472_(pSource, pLooting, pRecent);
		final ArrayList<ItemStack> drops = new ArrayList<>();
		// Three independent boolean rolls, each true about half the time. That gives 1.5 extra
		// items on average, all three with chance 1/8 and none with chance 1/8.
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.DODO_MEAT_ITEM.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(ModItems.UNIQUE_DODO_BONE.get()));
		}
		if(f_19796_.m_188499_()) {
			drops.add(new ItemStack(Items.f_42402_));
		}
		// The emptiness check only skips an empty loop. Each stack goes to m_19983_ on its own.
		if(!drops.isEmpty()) {
			for(final ItemStack drop : drops) {
				m_19983_(drop);
			}
		}
	}
	
	@Override
	@Nullable
	protected SoundEvent m_7515_(){
		return ModSounds.DODO_LIVING.get();
	}
	
	@Override
	protected SoundEvent m_7975_(@NotNull DamageSource source){
		return ModSounds.DODO_HURT.get();
	}
	
	@Override
	protected SoundEvent m_5592_(){
		return ModSounds.DODO_DEATH.get();
	}
	/**
	 * Feeds the Ingredient of the TemptGoal in the CHILL and TAME modes.
	 */
	@Override
	protected Item getFavouriteItem(){
		return ModItems.SEED_EPHEDRA.get();
	}
	

	@Override
	public @NotNull Block getFavoriteBlock() {
		return ModBlocks.PLANT_OSMUNDA.get();
	}
	
	/**
	 * pOtherParent is ignored, and the child gets the registered dodo type rather than this
	 * instance's type. The scales are not sampled here, because this method does not call m_6518_.
	 * The return is never null despite the annotation.
	 */
	@Nullable
	@Override
	public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
		HerbDodo entity = new HerbDodo(ModEntities.DODO.get(), pLevel);
		entity.setAgeTicks(6000);
		return entity;
	}
}
