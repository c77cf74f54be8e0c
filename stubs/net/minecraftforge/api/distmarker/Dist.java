// Stand-in for Forge's Dist (no registry serves Forge).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
