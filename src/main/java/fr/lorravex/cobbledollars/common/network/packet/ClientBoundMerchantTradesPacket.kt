package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.common.client.gui.screen.MerchantItems
import net.minecraft.class_2540
import java.util.HashMap
import java.util.function.Supplier

class ClientBoundMerchantTradesPacket {
    private var merchantItems: Map<String, Int> = HashMap<String, Int>()
    private var merchantBalls: Map<String, Int> = HashMap<String, Int>()

    constructor(merchantBalls: Map<String, Int>, merchantItems: Map<String, Int>) {
        this.merchantBalls = merchantBalls
        this.merchantItems = merchantItems
    }

    /**
     * Must read in the same order encode writes, balls first, then items, or the two maps arrive
     * swapped.
     */
    constructor(buf: class_2540) {
        merchantBalls = buf.method_34067(class_2540::method_19772, class_2540::readInt)
        merchantItems = buf.method_34067(class_2540::method_19772, class_2540::readInt)
    }

    fun encode(buf: class_2540) {
        buf.method_34063(merchantBalls, class_2540::method_10814, class_2540::writeInt)
        buf.method_34063(merchantItems, class_2540::method_10814, class_2540::writeInt)
    }

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        // Queued so the maps are replaced on the game thread, not the network thread that decoded
        // the packet.
        context.queue {
            // Sort both maps by key before handing them to the screen
            // toMap keeps the sorted order because it builds an insertion-ordered map, so keys
            // "b", "a" reach the screen as "a", "b".
            MerchantItems.merchantBalls = merchantBalls.toList().sortedWith(compareBy { it.first }).toMap()
            MerchantItems.merchantItems = merchantItems.toList().sortedWith(compareBy { it.first }).toMap()
        }
    }


}
