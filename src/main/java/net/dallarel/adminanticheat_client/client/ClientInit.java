/*
 * Sets up the client side on the mod event bus. It creates and registers two key mappings in one
 * category, and during common setup it registers the shared network channel and points
 * ClientHooks.UPDATE at the handler that writes incoming ore stats into ClientData.
 */
package net.dallarel.adminanticheat_client.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.dallarel.adminanticheat.shared.network.ClientHooks;
import net.dallarel.adminanticheat.shared.network.Network;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "adminanticheat_client", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientInit {

    /**
     * Null until registerKeys runs. Each mapping is stored before it is registered, so the field
     * and the event hold the same instance.
     */
    public static KeyMapping OPEN_GUI;
    public static KeyMapping TOGGLE_OVERLAY;

    static {
        // Only register commonSetup (packet setup etc). Key registration is handled by registerKeys.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientInit::commonSetup);
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {

        OPEN_GUI = new KeyMapping(
                "open_gui",
                InputConstants.Type.KEYSYM,
                78, // N
                "key.categories.adminanticheat"
        );
        event.register(OPEN_GUI);

        TOGGLE_OVERLAY = new KeyMapping(
                "overlay",
                InputConstants.Type.KEYSYM,
                79, // O
                "key.categories.adminanticheat"
        );
        event.register(TOGGLE_OVERLAY);
    }

    /**
     * Added from the static block, not picked up by annotation. The hook only logs its player
     * argument, and the stored entry is keyed by the packet's own playerName through
     * handleOreStats.
     */
    private static void commonSetup(FMLCommonSetupEvent e) {
        Network.register();

        ClientHooks.UPDATE = (player, pkt) -> {
            System.out.println("[ClientInit] ClientHooks.UPDATE invoked for "
                    + player + " | streak=" + pkt.streak + " | removed=" + pkt.removed);
            ClientPacketHandler.handleOreStats(pkt); // root handler updates ClientData
        };


    }
}
