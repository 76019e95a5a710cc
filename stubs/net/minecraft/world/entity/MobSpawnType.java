// Stand-in for Minecraft's MobSpawnType: only what this mod uses.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, COMMAND, BREEDING
}
