/*
 * Loads the mod once for the client side and checks, through the renderers it registers, that
 * every entity type has a model baked from a registered layer, a texture inside the mod's assets
 * and a render scale equal to the mob's own scale, or to the child scale for a herbivore marked as
 * a baby. The other tests call m_6973_ with chosen limb swing and age values and then read back
 * part rotations. They cover walking legs, wing flap bounds, the gastornis neck while idle, eating
 * and attacking, and whether stored neck and arm angles stay put when one tick is drawn again. Mob
 * states come from direct calls (interact, m_7327_) or from timer keys written into saved NBT and
 * loaded back.
 */
package melverel.epicdinos.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import example.ForgeStart;
import melverel.epicdinos.client.model.ModelCarnAllosaurus;
import melverel.epicdinos.client.model.ModelHerbGastornis;
import melverel.epicdinos.client.model.ModelMeganeura;
import melverel.epicdinos.server.entity.BatMeganeura;
import melverel.epicdinos.server.entity.CarnAllosaurus;
import melverel.epicdinos.server.entity.Herb;
import melverel.epicdinos.server.entity.HerbGastornis;
import melverel.epicdinos.server.entity.ModEntities;
import melverel.epicdinos.server.entity.Omni;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Jobs 5 and 6: renderers, their layers, textures and scale; model animation from the mob's state. */
class RenderersTest {
    /**
     * Set once in load before any test runs; every test reads the registered renderers and model
     * layers through it.
     */
    private static ForgeStart.Loaded mod;

    @BeforeAll
    static void load() throws Exception {
        // The client side is loaded so that renderers and model layers are registered along with
        // the entities.
        mod = ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Draws the mob once into a fresh PoseStack and returns the scale left on it; the two
     * assertions fail the calling test if the renderer scaled one axis differently from the
     * others.
     */
    private static float scaleOf(LivingEntityRenderer<LivingEntity, ?> renderer, LivingEntity mob) {
        PoseStack pose = new PoseStack();
        renderer.render(mob, 0.0F, pose);
        assertEquals(pose.scaleX(), pose.scaleY());
        assertEquals(pose.scaleX(), pose.scaleZ());
        return pose.scaleX();
    }

    @SuppressWarnings("unchecked")
    @Test
    void everyRendererHasItsLayerTextureAndScale() throws Exception {
        Map<EntityType<?>, EntityRenderer<?>> renderers = mod.renderers();
        // The fixed count pins the set of renderers, and the registry comparison ties it to the
        // entity types, so a type without a renderer fails here.
        assertEquals(41, renderers.size());
        assertEquals(ForgeRegistries.ENTITY_TYPES.getValues().size(), renderers.size());
        Level level = new Level(true);
        for (Map.Entry<EntityType<?>, EntityRenderer<?>> e : renderers.entrySet()) {
            String name = e.getKey().toString();
            // Every renderer is cast to LivingEntityRenderer; a renderer of another kind fails the
            // test with a ClassCastException.
            LivingEntityRenderer<LivingEntity, ?> renderer = (LivingEntityRenderer<LivingEntity, ?>) e.getValue();
            // The model is baked from the layer its class names, and that layer was registered.
            HierarchicalModel<?> model = (HierarchicalModel<?>) renderer.getModel();
            // The layer is read by reflection from a public static MODEL_LAYER field; a model
            // class without one throws NoSuchFieldException and fails.
            ModelLayerLocation layer = (ModelLayerLocation) model.getClass().getField("MODEL_LAYER").get(null);
            assertTrue(mod.layers().containsKey(layer), name + " layer " + layer);
            ModelPart root = model.m_142109_();
            // Passes when the root has at least one child or at least one cube of its own.
            assertFalse(root.children().isEmpty() && root.cubes().isEmpty(), name);

            LivingEntity mob = (LivingEntity) e.getKey().m_20615_(level);
            ResourceLocation texture = renderer.m_5478_(mob);
            assertEquals("epicdinos", texture.m_135827_(), name);
            // Resolves the texture on the test classpath as /assets/<namespace>/<path>, where
            // resource files are packaged.
            assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()),
                    name + " texture " + texture);

            // The render scale must equal m_6134_ within 1e-6.
            assertEquals(mob.m_6134_(), scaleOf(renderer, mob), 1e-6, name);
            if (mob instanceof Herb herb) {
                herb.m_6863_(true);
                // The two scales must differ, otherwise the baby check below could not tell which
                // scale the renderer used.
                assertNotEquals(herb.m_6134_(), herb.getChildScale(), name);
                assertEquals(herb.getChildScale(), scaleOf(renderer, herb), 1e-6, name + " baby");
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    void walkerLegsSwingOnlyWhileMoving() {
        CarnAllosaurus allosaurus = ModEntities.ALLOSAURUS.get().m_20615_(new Level(true));
        ModelCarnAllosaurus<CarnAllosaurus> model = ((LivingEntityRenderer<CarnAllosaurus, ModelCarnAllosaurus<CarnAllosaurus>>) mod
                .renderers().get(ModEntities.ALLOSAURUS.get())).getModel();
        ModelPart right = model.m_142109_().m_171324_("right_thigh");
        ModelPart left = model.m_142109_().m_171324_("left_thigh");
        // With amount 1 at swing position 0 the thighs sit at opposite angles, -1 and 1 radian;
        // with amount 0 on the next call both must return to 0.
        model.m_6973_(allosaurus, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(-1.0F, right.f_104203_, 1e-4);
        assertEquals(1.0F, left.f_104203_, 1e-4);
        model.m_6973_(allosaurus, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(0.0F, right.f_104203_, 1e-6);
        assertEquals(0.0F, left.f_104203_, 1e-6);
    }

    /** A flying meganeura's upper wings flap within a radian of their offset, however long it has lived. */
    @SuppressWarnings("unchecked")
    @Test
    void meganeuraWingsFlapWithinARadian() {
        BatMeganeura meganeura = ModEntities.MEGANEURA.get().m_20615_(new Level(true));
        ModelMeganeura<BatMeganeura> model = ((LivingEntityRenderer<BatMeganeura, ModelMeganeura<BatMeganeura>>) mod
                .renderers().get(ModEntities.MEGANEURA.get())).getModel();
        ModelPart wing = model.m_142109_().m_171324_("head").m_171324_("body").m_171324_("left_upper_wing");
        // Ages 0, 7.5 and so on up to 195 give 27 samples spread over many flap phases.
        for (float age = 0.0F; age < 200.0F; age += 7.5F) {
            model.m_6973_(meganeura, 0.0F, 0.0F, age, 0.0F, 0.0F);
            // A delta of 1.0001 around -0.0873 accepts a z rotation from about -1.0874 to 0.9128.
            assertEquals(-0.0873F, wing.f_104205_, 1.0001F, "age " + age);
        }
    }

    /** The placeholder gastornis: idle, eating (fed by a player) and attacking (its bite) pose the neck apart. */
    @SuppressWarnings("unchecked")
    @Test
    void herbNeckFollowsEatingAndAttacking() {
        ServerLevel level = new ServerLevel();
        HerbGastornis bird = ModEntities.GASTORNIS.get().m_20615_(level);
        level.m_7967_(bird);
        Player player = new Player(level);
        level.m_7967_(player);
        player.setPos(1.5, 0, 0.5);
        ModelHerbGastornis<HerbGastornis> model = ((LivingEntityRenderer<HerbGastornis, ModelHerbGastornis<HerbGastornis>>) mod
                .renderers().get(ModEntities.GASTORNIS.get())).getModel();
        ModelPart bone = model.m_142109_();
        ModelPart neck = bone.m_171324_("body").m_171324_("neck");
        ModelPart leftLeg = bone.m_171324_("left_leg");

        // Idle neck angle is taken while the legs swing at amount 1, which puts the left leg at
        // 0.5.
        model.m_6973_(bird, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F);
        float idle = neck.f_104203_;
        assertEquals(0.5F, leftLeg.f_104203_, 1e-4);
        model.m_6973_(bird, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(0.0F, leftLeg.f_104203_, 1e-6);

        // The test relies on this plant being the gastornis's favourite item; Herb's feeding then
        // sets a 40-tick eat timer.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLANT_SARRACENIA.get(), 1));
        bird.interact(player, InteractionHand.MAIN_HAND);
        assertTrue(bird.getEatTicks() > 0);
        model.m_6973_(bird, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F);
        float eating = neck.f_104203_;
        assertTrue(eating > idle, "eating bends the neck down: " + eating + " vs " + idle);
        // Even with swing amount 1, a running eat timer must keep the legs at 0.
        assertEquals(0.0F, leftLeg.f_104203_, 1e-6, "legs still while eating");

        // The bite must report success and start the attack timer that the model reads next.
        assertTrue(bird.m_7327_(player));
        assertTrue(bird.getAttackTicks() > 0);
        model.m_6973_(bird, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F);
        float attacking = neck.f_104203_;
        assertTrue(attacking > idle, "the peck leans the neck forward: " + attacking + " vs " + idle);
        // Eating and attacking must pose the neck more than 1e-4 apart, so the two states stay
        // distinguishable.
        assertNotEquals(eating, attacking, 1e-4);
    }

    /** Eating, feeding and attacking poses follow the tick: drawing a tick three times leaves the stored neck and arms where one draw puts them. */
    @SuppressWarnings("unchecked")
    @Test
    void stepsOfAPoseDoNotRepeatWhenATickIsDrawnAgain() {
        // Each row names an entity, a saved key the entity reads back and a timer value, chosen to
        // land at particular moments inside eat, attack and feed poses.
        Object[][] cases = { { ModEntities.DODO, "AttackTicks", 4 }, { ModEntities.DODO, "EatTicks", 38 },
                { ModEntities.DODO, "EatTicks", 23 }, { ModEntities.DODO, "EatTicks", 4 },
                { ModEntities.MEGALOCEROS, "EatTicks", 36 }, { ModEntities.MEGALOCEROS, "EatTicks", 5 },
                { ModEntities.GALLIMIMUS, "AttackTicks", 5 }, { ModEntities.GALLIMIMUS, "EatTicks", 38 },
                { ModEntities.GALLIMIMUS, "EatTicks", 26 }, { ModEntities.GALLIMIMUS, "EatTicks", 19 },
                { ModEntities.GALLIMIMUS, "EatTicks", 8 }, { ModEntities.THERIZINOSAURUS, "EatTicks", 37 },
                { ModEntities.THERIZINOSAURUS, "EatTicks", 34 }, { ModEntities.THERIZINOSAURUS, "EatTicks", 31 },
                { ModEntities.THERIZINOSAURUS, "EatTicks", 10 }, { ModEntities.THERIZINOSAURUS, "EatTicks", 7 },
                { ModEntities.THERIZINOSAURUS, "EatTicks", 4 }, { ModEntities.THERIZINOSAURUS, "FeedTicks", 31 } };
        for (Object[] c : cases) {
            EntityType<? extends LivingEntity> type = ((RegistryObject<EntityType<? extends LivingEntity>>) c[0]).get();
            LivingEntity mob = type.m_20615_(new Level(true));
            // Saving, overwriting one key and loading sets the timer the same way a world load
            // would, without running any tick.
            CompoundTag tag = mob.saveWithoutId(new CompoundTag());
            tag.m_128405_((String) c[1], (Integer) c[2]);
            mob.load(tag);
            HierarchicalModel<LivingEntity> model = ((LivingEntityRenderer<LivingEntity, HierarchicalModel<LivingEntity>>) mod
                    .renderers().get(type)).getModel();
            // The same tick at age 10 is drawn three times; the angles stored on the mob after the
            // third draw must match those after the first within 1e-6.
            model.m_6973_(mob, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
            float[] once = storedAngles(mob);
            model.m_6973_(mob, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
            model.m_6973_(mob, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
            assertArrayEquals(once, storedAngles(mob), 1e-6F, type + " " + c[1] + " " + c[2]);
        }
    }

    /**
     * Omni mobs store three angles: neck, upper arm and lower arm. Every other mob in the cases is
     * cast to Herb and stores only its neck, so a mob of neither kind throws a ClassCastException.
     */
    private static float[] storedAngles(LivingEntity mob) {
        return mob instanceof Omni omni ? new float[] { omni.getNeckXRot(), omni.getUpperArmXRot(), omni.getLowerArmXRot() }
                : new float[] { ((Herb) mob).getNeckXRot() };
    }
}
