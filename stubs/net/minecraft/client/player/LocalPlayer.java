// Stand-in for Minecraft's LocalPlayer (no registry serves Minecraft): set once the client is in a world.
package net.minecraft.client.player;

public class LocalPlayer {
}
