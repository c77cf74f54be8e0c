// Stand-in for Minecraft's ResourceLocation (no registry serves Minecraft).
package net.minecraft.resources;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * No character checks here; Minecraft rejects invalid namespaces and paths.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
