// Stand-in for Minecraft's FoodProperties: only what this mod uses.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    /** An effect the food gives, with the chance (0..1) that it does. */
    public record PossibleEffect(MobEffectInstance effect, float probability) {
    }

    private final int nutrition;
    private final float saturation;
    private final boolean meat;
    private final List<PossibleEffect> effects;

    private FoodProperties(int nutrition, float saturation, boolean meat, List<PossibleEffect> effects) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.meat = meat;
        this.effects = List.copyOf(effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturation;
    }

    public boolean m_38746_() {
        return meat;
    }

    /**
     * Minecraft's returns each effect with its chance as a pair, not as this record.
     */
    public List<PossibleEffect> m_38749_() {
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean meat;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Builder m_38757_() {
            this.meat = true;
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturation, meat, effects);
        }
    }
}
