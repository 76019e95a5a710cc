// Stand-in for Minecraft's SoundSource: only what this mod uses.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE
}
