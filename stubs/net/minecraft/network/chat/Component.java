// Stand-in for Minecraft's Component (no registry serves Minecraft): plain text only.
package net.minecraft.network.chat;

public interface Component {

    String getString();

    // literal
    static Component m_237113_(String text) {
        return () -> text;
    }
}
