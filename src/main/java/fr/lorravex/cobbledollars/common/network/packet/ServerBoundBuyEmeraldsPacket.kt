/*
 * Carries how many emeralds the sender wants to buy: encode writes one int, the buffer constructor
 * reads it back, and apply queues CobbleDollars.buyEmeralds for the packet's player.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.CobbleDollars
import net.minecraft.class_2540
import java.util.function.Supplier

class ServerBoundBuyEmeraldsPacket(private val amount: Int) {
    constructor(buf: class_2540) : this(buf.readInt())

    fun encode(buf: class_2540) = buf.writeInt(amount)

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        context.queue { CobbleDollars.buyEmeralds(context.player, amount) }
    }
}
