// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();

    public ServerPlayer(ServerLevel level) { super(level); }

    public class Connection {
        /**
         * Only logs the packet as an event line in the player's level, where Minecraft writes it
         * to the network connection.
         */
        public void send(Packet<?> packet) { ServerPlayer.this.level().event("send " + packet); }
    }
}
