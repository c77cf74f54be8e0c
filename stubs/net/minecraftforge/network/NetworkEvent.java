// Stand-in for Forge's NetworkEvent (no registry serves Forge): the context a message handler gets.
package net.minecraftforge.network;

public class NetworkEvent {

    public static class Context {

        // The launcher has one thread, the game's: the work runs on it at once
        public void enqueueWork(Runnable work) {
            work.run();
        }

        // Nothing reads it: there is no connection to acknowledge the packet on
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
