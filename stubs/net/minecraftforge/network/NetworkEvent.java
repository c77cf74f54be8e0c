// Stand-in for Forge's NetworkEvent (no registry serves Forge): the context a message handler gets.
package net.minecraftforge.network;

public class NetworkEvent {

    public static class Context {

        private boolean packetHandled;

        // The launcher has one thread, the game's: the work runs on it at once
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
