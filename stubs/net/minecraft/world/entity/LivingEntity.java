// Stand-in for Minecraft's LivingEntity: only what this mod uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeLivingEntity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/** Takes its attributes from the set registered for its type and starts at full health. */
public abstract class LivingEntity extends Entity implements IForgeLivingEntity {
    private final AttributeSupplier attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private float speed;
    private boolean dead;
    private boolean jumping;
    @Nullable private LivingEntity lastHurtByMob;
    public float f_20900_;
    public float f_20902_;
    public float f_20883_;
    public float f_20885_;
    public float f_20887_ = 0.02F;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = this.m_21233_();
    }

    @Override
    protected void m_8097_() { }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }
    public float m_6134_() { return 1.0F; }
    public boolean m_6162_() { return false; }
    public boolean m_6147_() { return false; }
    public MobType m_6336_() { return MobType.f_21640_; }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    public CombatTracker m_21231_() { return combatTracker; }
    public void m_6862_(boolean jumping) { this.jumping = jumping; }
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    /**
     * An empty body here, while Minecraft's swing starts the arm-swing animation and tells
     * watching clients.
     */
    public void m_6674_(InteractionHand hand) { }

    /**
     * Always stores the effect and returns true, replacing any earlier one of the same kind;
     * Minecraft first checks that the mob can take it and merges it with an existing effect.
     */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }

    /**
     * Unlike Minecraft, a jump boost effect does not shorten the fall here.
     */
    protected int m_5639_(float distance, float multiplier) {
        return (int) Math.ceil((distance - 3.0F) * multiplier);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.aiStep();
    }

    public void aiStep() {
        if (this.m_6142_()) {
            this.serverAiStep();
        }
        this.m_7023_(new Vec3(f_20900_, 0, f_20902_));
    }

    protected void serverAiStep() { }

    /** No physics: the mob moves by its delta movement. */
    public void m_7023_(Vec3 travel) {
        this.m_6478_(MoverType.SELF, this.m_20184_());
    }

    public void m_21043_(LivingEntity entity, boolean flying) { }

    public boolean m_7327_(Entity target) { return false; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The amount comes off health unchanged, with no armor, resistance or hurt cooldown as in
        // Minecraft.
        if (!super.m_6469_(source, amount) || this.f_19853_.f_46443_ || this.dead || this.health <= 0) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.lastHurtByMob = attacker;
        }
        this.m_21153_(this.health - amount);
        if (this.health <= 0) {
            this.m_6667_(source);
        }
        return true;
    }

    /** Death: the drops are captured, handed to LivingDropsEvent, then put into the level. */
    public void m_6667_(DamageSource source) {
        if (this.dead) {
            return;
        }
        this.dead = true;
        this.captureDrops(new ArrayList<>());
        this.m_7472_(source, 0, true);
        List<ItemEntity> drops = this.captureDrops(null);
        LivingDropsEvent event = new LivingDropsEvent(this, source, drops);
        // Cancelling the event does not stop the drops here, whereas Forge then adds none.
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemEntity drop : event.getDrops()) {
            this.f_19853_.m_7967_(drop);
        }
        this.f_19853_.m_7605_(this, (byte) 3);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }

    protected LootContext.Builder m_7771_(boolean recentlyHit, DamageSource source) {
        return new LootContext.Builder(this.f_19853_);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            this.m_21153_(tag.m_128457_("Health"));
        }
    }
}
