/*
 * Creates one network channel under the cobbledollars namespace and registers the mod's four
 * packet types on it. Each type gets its encode method as encoder, its buffer-reading constructor
 * as decoder and its apply method as handler. Senders such as CobbleMerchant send through CHANNEL,
 * so register() has to have run before any of these packets goes out.
 */
package fr.lorravex.cobbledollars.common.network

import dev.architectury.networking.NetworkChannel
import fr.lorravex.cobbledollars.common.network.packet.ClientBoundMerchantTradesPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyEmeraldsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyItemsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundSellEmeraldsPacket
import net.minecraft.class_2960

class CobbleDollarsMessages {
    companion object {
        val CHANNEL: NetworkChannel = NetworkChannel.create(class_2960("cobbledollars", "networking_channel"))

        fun register() {
            // The decoder is the constructor that takes the buffer, so it must read the fields in
            // the same order that encode writes them.
            CHANNEL.register(ServerBoundSellEmeraldsPacket::class.java,
                ServerBoundSellEmeraldsPacket::encode,
                ::ServerBoundSellEmeraldsPacket,
                ServerBoundSellEmeraldsPacket::apply
            )
            CHANNEL.register(ServerBoundBuyEmeraldsPacket::class.java,
                ServerBoundBuyEmeraldsPacket::encode,
                ::ServerBoundBuyEmeraldsPacket,
                ServerBoundBuyEmeraldsPacket::apply
            )
            CHANNEL.register(ServerBoundBuyItemsPacket::class.java,
                ServerBoundBuyItemsPacket::encode,
                ::ServerBoundBuyItemsPacket,
                ServerBoundBuyItemsPacket::apply
            )
            // This is the only client-bound packet here. Its apply method queues the received
            // price maps, sorted by key, into MerchantItems.
            CHANNEL.register(ClientBoundMerchantTradesPacket::class.java,
                ClientBoundMerchantTradesPacket::encode,
                ::ClientBoundMerchantTradesPacket,
                ClientBoundMerchantTradesPacket::apply
            )
        }
    }
}
