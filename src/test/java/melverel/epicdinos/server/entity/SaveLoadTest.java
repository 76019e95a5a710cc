/*
 * Checks, for ten mob families, that writing a mob to NBT and reading the tag into a fresh mob of
 * the same registered type restores its scale, its hitbox and its family's own fields. Each test
 * makes a mob from ModEntities in the shared LEVEL, sets fields through its setters, passes it
 * through roundTrip and compares the copy's getters with the values it set. roundTrip also asserts
 * that the UUID survives, and assertBoxScaled checks the copy's box against the type's size times
 * the scale. ForgeStart.load runs once through the @BeforeAll hook, before any test makes a mob.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.entity.ai.AiModeCarn;
import melverel.epicdinos.server.entity.ai.AiModeOmni;
import melverel.epicdinos.server.entity.ai.AiModeTyran;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;

/**
 * Job 22: each family's NBT round trip (saveWithoutId, then load into a fresh mob of the same
 * registered type) keeps the state set on it. Values lie outside the fresh defaults (a scale of 2.5
 * is beyond the default roll of 1 to 2).
 */
class SaveLoadTest {
    /**
     * One random id that every test reuses as the revenge target; only its survival through the
     * tag matters, not its value.
     */
    private static final UUID GRUDGE = UUID.randomUUID();
    private static final ServerLevel LEVEL = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> T roundTrip(T mob) {
        // The copy comes from the original's own entity type, so it is the same class starting
        // from fresh defaults; the cast is unchecked because the type getter returns
        // EntityType<?>.
        T copy = (T) mob.m_6095_().m_20615_(LEVEL);
        // saveWithoutId writes the UUID and then the subclass's own fields, and load reads the
        // UUID back before handing the same tag to the subclass's reader.
        copy.load(mob.saveWithoutId(new CompoundTag()));
        // The copy drew its own random UUID when it was built, so this equality holds only if load
        // replaced that UUID with the one from the tag.
        assertEquals(mob.m_20148_(), copy.m_20148_());
        return copy;
    }

    /** The loaded scale sizes the hitbox as well as the drawn model. */
    static void assertBoxScaled(Entity mob, float scale) {
        // The box spans the type's width times the scale from the last refreshDimensions, centred
        // on x, so a width of 2.0 and a scale of 2.5 give a span of 5.0; the copy passes only if
        // its load path refreshes dimensions, and the 1e-4 tolerance absorbs float-to-double
        // rounding.
        assertEquals(mob.m_6095_().getWidth() * scale, mob.m_20191_().maxX - mob.m_20191_().minX, 1e-4);
        // Height is checked on its own because the box starts at the feet (minY is the mob's y)
        // and grows upward by the type's height times the scale.
        assertEquals(mob.m_6095_().getHeight() * scale, mob.m_20191_().maxY - mob.m_20191_().minY, 1e-4);
    }

    @Test
    void carnivore() {
        Carn carn = ModEntities.ALLOSAURUS.get().m_20615_(LEVEL);
        carn.setScale(2.5F);
        carn.setAiMode(AiModeCarn.STALK);
        carn.setEatTicks(33);
        carn.setAttackTicks(7);
        carn.setRevengeUUID(GRUDGE);
        Carn copy = roundTrip(carn);
        // Exact comparison with no delta passes only if the scale comes back as the same float bit
        // for bit, with no arithmetic on the way.
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(AiModeCarn.STALK, copy.getAiMode());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void amphibian() {
        Amphib amphib = ModEntities.SARCOSUCHUS.get().m_20615_(LEVEL);
        amphib.setScale(2.5F);
        amphib.setAiMode(AiModeCarn.HUNT);
        amphib.setMoving(true);
        amphib.setEatTicks(33);
        amphib.setAttackTicks(7);
        amphib.setRevengeUUID(GRUDGE);
        Amphib copy = roundTrip(amphib);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(AiModeCarn.HUNT, copy.getAiMode());
        // The moving flag is asserted only for this family, so a true value here shows it was
        // written and read rather than left at a default.
        assertTrue(copy.isMoving());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void terrorBird() {
        Bird bird = ModEntities.KELENKEN.get().m_20615_(LEVEL);
        bird.setScale(2.5F);
        bird.setAiMode(AiModeCarn.STALK);
        bird.setEatTicks(33);
        bird.setAttackTicks(7);
        bird.setNeckXRot(0.75F);
        bird.setRevengeUUID(GRUDGE);
        Bird copy = roundTrip(bird);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(AiModeCarn.STALK, copy.getAiMode());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(0.75F, copy.getNeckXRot());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void climber() {
        Climb climb = ModEntities.VELOCIRAPTOR.get().m_20615_(LEVEL);
        climb.setScale(2.5F);
        climb.setEatTicks(33);
        climb.setAttackTicks(7);
        climb.setClimbing(true);
        Climb copy = roundTrip(climb);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertTrue(copy.isClimbing());
    }

    @Test
    void omnivore() {
        Omni omni = ModEntities.GALLIMIMUS.get().m_20615_(LEVEL);
        omni.setScale(2.5F);
        omni.setNeckXRot(0.5F);
        omni.setUpperArmXRot(0.25F);
        omni.setLowerArmXRot(-0.25F);
        omni.setAiMode(AiModeOmni.BEG);
        omni.setMarkedDead(true);
        omni.setEatTicks(33);
        omni.setAttackTicks(7);
        omni.setFeedTicks(19);
        omni.setRevengeUUID(GRUDGE);
        Omni copy = roundTrip(omni);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(0.5F, copy.getNeckXRot());
        assertEquals(0.25F, copy.getUpperArmXRot());
        assertEquals(-0.25F, copy.getLowerArmXRot());
        assertEquals(AiModeOmni.BEG, copy.getAiMode());
        assertTrue(copy.getMarkedDead());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(19, copy.getFeedTicks());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void marineReptile() {
        Swim swim = ModEntities.PLESIOSAURUS.get().m_20615_(LEVEL);
        swim.setScale(2.5F);
        // Only the scale is set before the round trip, so this test covers just the scale and the
        // box it drives.
        Swim copy = roundTrip(swim);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
    }

    @Test
    void megalania() {
        Megalania megalania = ModEntities.MEGALANIA.get().m_20615_(LEVEL);
        megalania.setScale(2.5F);
        megalania.setEatTicks(33);
        megalania.setAttackTicks(7);
        Megalania copy = roundTrip(megalania);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
    }

    @Test
    void tyrannosaurus() {
        Tyrannosaurus rex = ModEntities.TYRANNOSAURUS.get().m_20615_(LEVEL);
        rex.setScale(2.5F);
        rex.setAiMode(AiModeTyran.STALK);
        rex.setEatTicks(33);
        rex.setAttackTicks(7);
        rex.setRevengeUUID(GRUDGE);
        Tyrannosaurus copy = roundTrip(rex);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(AiModeTyran.STALK, copy.getAiMode());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void pteranodon() {
        UUID partner = UUID.randomUUID();
        Pteranodon pt = ModEntities.PTERANODON.get().m_20615_(LEVEL);
        pt.setScale(2.5F);
        pt.setFlyTicks(21);
        pt.setFlying(true);
        pt.setEatTicks(33);
        pt.setAttackTicks(7);
        // BlockPos compares by its coordinates, so a newly built position with the same numbers
        // matches the loaded one.
        pt.setCentrePos(new BlockPos(40, 64, -12));
        pt.setBen(1);
        pt.setOsm(9);
        pt.setZam(14);
        pt.setLastHarvestTime(123456L);
        pt.setSocialUUID(partner);
        pt.setRevengeUUID(GRUDGE);
        Pteranodon copy = roundTrip(pt);
        assertEquals(2.5F, copy.m_6134_());
        assertBoxScaled(copy, 2.5F);
        assertEquals(21, copy.getFlyTicks());
        assertTrue(copy.isFlying());
        assertEquals(33, copy.getEatTicks());
        assertEquals(7, copy.getAttackTicks());
        assertEquals(new BlockPos(40, 64, -12), copy.getCentrePos());
        assertEquals(1, copy.getBen());
        assertEquals(9, copy.getOsm());
        assertEquals(14, copy.getZam());
        // A long value, so this checks that the harvest time survives at full width rather than
        // being cut to an int.
        assertEquals(123456L, copy.getLastHarvestTime());
        assertEquals(partner, copy.getSocialUUID());
        assertEquals(GRUDGE, copy.getRevengeUUID());
    }

    @Test
    void meganeura() {
        BatMeganeura meganeura = ModEntities.MEGANEURA.get().m_20615_(LEVEL);
        // The only test with a scale below 1, so it covers a box that shrinks rather than grows: a
        // type width w gives a span of 0.3 times w.
        meganeura.setScale(0.3F);
        BatMeganeura copy = roundTrip(meganeura);
        assertEquals(0.3F, copy.m_6134_());
        assertBoxScaled(copy, 0.3F);
    }
}
