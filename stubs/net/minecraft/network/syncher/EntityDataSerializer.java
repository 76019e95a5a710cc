// Stand-in for Minecraft's EntityDataSerializer: only what this mod uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
}
