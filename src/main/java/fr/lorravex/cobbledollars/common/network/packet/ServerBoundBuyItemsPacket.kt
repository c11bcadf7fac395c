/*
 * Asks to buy amount of the item with the given id. encode writes the id and then the int, and the
 * buffer constructor must read them in that same order. apply queues CobbleDollars.buyItems for
 * the packet's player, which ignores ids with no price.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.CobbleDollars
import net.minecraft.class_2540
import java.util.function.Supplier

class ServerBoundBuyItemsPacket(private val item: String, private val amount: Int) {
    constructor(buf: class_2540) : this(buf.method_19772(), buf.readInt())

    fun encode(buf: class_2540) {
        buf.method_10814(item)
        buf.writeInt(amount)
    }

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        context.queue { CobbleDollars.buyItems(context.player, item, amount) }
    }
}
