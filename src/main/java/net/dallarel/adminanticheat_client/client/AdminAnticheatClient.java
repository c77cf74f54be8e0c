package net.dallarel.adminanticheat_client.client;

import net.dallarel.adminanticheat.shared.network.Network;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("adminanticheat_client")
public class AdminAnticheatClient {

    public AdminAnticheatClient() {
        // Listen for client setup to register packets
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        // Runs once per client setup event. ClientInit.commonSetup also calls Network.register,
        // during common setup.
        Network.register(); // register the shared packets on the client
        System.out.println("[AdminAnticheatClient] Shared packets registered on client");
    }
}
