/*
 * Holds the overlay settings as mutable static fields shared across the client, defaulting to
 * TOP_RIGHT and NORMAL. The options screen cycles them in declaration order.
 */
package net.dallarel.adminanticheat_client.client;

public class ClientConfig {

    // Overlay position
    public static OverlayPosition overlayPosition = OverlayPosition.TOP_RIGHT;

    // Overlay scale
    public static OverlayScale overlayScale = OverlayScale.NORMAL;

    public enum OverlayPosition {
        TOP_RIGHT,
        BOTTOM_RIGHT,
        TOP_LEFT,
        BOTTOM_LEFT
    }

    public enum OverlayScale {
        SMALL,
        NORMAL,
        LARGE
    }
}
